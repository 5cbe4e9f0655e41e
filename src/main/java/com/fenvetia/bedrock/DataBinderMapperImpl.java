/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for this
 * module's 57 layouts. It also answers two reverse lookups: from a tag string to a layout resource
 * id, and from a binding variable id to its name. getDataBinder first translates the resource id
 * through LAYOUT_ID_BY_RESOURCE into a dense local id from 1 to 57, then splits that range in
 * blocks of 50 between createLayoutBinding and createLayoutBindingRest. Each case there checks the
 * root view's tag before constructing its binding class. Three static tables,
 * LAYOUT_ID_BY_RESOURCE, LayoutIdLookup.layoutIds and VariableIdLookup.variableNames, are filled
 * once in static initializers and only read by the methods here. convertBrIdToString does not read
 * its table directly; it builds an AspectJ join point from the static part prepared during class
 * initialization and hands the call to an around advice.
 */
package com.fenvetia.bedrock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.databinding.ActivityMineLiveListBindingImpl;
import com.fenvetia.bedrock.databinding.ActivitySelectGradeAreaBindingImpl;
import com.fenvetia.bedrock.databinding.CommonWebviewFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.DialogLayerSelectLiveTimeBindingImpl;
import com.fenvetia.bedrock.databinding.DialogStudyPlanUnsignBindingImpl;
import com.fenvetia.bedrock.databinding.DialogStudyRewardLayerBindingImpl;
import com.fenvetia.bedrock.databinding.DialogStudyRewardScoreLayerBindingImpl;
import com.fenvetia.bedrock.databinding.DialogSwitchKidBindingImpl;
import com.fenvetia.bedrock.databinding.FragmentGuideBindingImpl;
import com.fenvetia.bedrock.databinding.FragmentMineBindingImpl;
import com.fenvetia.bedrock.databinding.FragmentSelectAreaBindingImpl;
import com.fenvetia.bedrock.databinding.FragmentSelectGradeBindingImpl;
import com.fenvetia.bedrock.databinding.FragmentSplashBindingImpl;
import com.fenvetia.bedrock.databinding.FragmentWelcomeBindingImpl;
import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBindingImpl;
import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBindingImpl;
import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBindingImpl;
import com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.HomeFragmentTabTitleItemBindingImpl;
import com.fenvetia.bedrock.databinding.HomePopupwindowFillInfoHintBindingImpl;
import com.fenvetia.bedrock.databinding.IncludeLoginTitleBindingImpl;
import com.fenvetia.bedrock.databinding.LicenceConfirmDialogBindingImpl;
import com.fenvetia.bedrock.databinding.LicenceDialogBindingImpl;
import com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBindingImpl;
import com.fenvetia.bedrock.databinding.LicenceJztDialogBindingImpl;
import com.fenvetia.bedrock.databinding.LoginChooseChildFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.LoginCompleteUserinfoFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.LoginOneKeyFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.LoginPasswordFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.LoginVerifyImgFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.MainNavigationItemViewBindingImpl;
import com.fenvetia.bedrock.databinding.MainNavigationViewBindingImpl;
import com.fenvetia.bedrock.databinding.OpenJdDialogBindingImpl;
import com.fenvetia.bedrock.databinding.OpenJdHintDialogBindingImpl;
import com.fenvetia.bedrock.databinding.PopupStudyHighestRewardBindingImpl;
import com.fenvetia.bedrock.databinding.PopupStudyVideoRewardBindingImpl;
import com.fenvetia.bedrock.databinding.StudyFragEntryItem1BindingImpl;
import com.fenvetia.bedrock.databinding.StudyFragEntryItem2BindingImpl;
import com.fenvetia.bedrock.databinding.StudyFragEntryItem3BindingImpl;
import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl;
import com.fenvetia.bedrock.databinding.StudyFragmentCardItem2BindingImpl;
import com.fenvetia.bedrock.databinding.StudyFragmentTopItemBindingImpl;
import com.fenvetia.bedrock.databinding.StudyPromptDialogBindingImpl;
import com.fenvetia.bedrock.databinding.StudyTaskItemEmptyLayoutBindingImpl;
import com.fenvetia.bedrock.databinding.StudyTaskItemLoadingLayoutBindingImpl;
import com.fenvetia.bedrock.databinding.StudyTaskListItemExerciseBindingImpl;
import com.fenvetia.bedrock.databinding.StudyTaskListItemListenBindingImpl;
import com.fenvetia.bedrock.databinding.StudyTaskListItemLiveBindingImpl;
import com.fenvetia.bedrock.databinding.StudyTaskListItemVideoBindingImpl;
import com.fenvetia.bedrock.databinding.TestwebActivityBindingImpl;
import com.fenvetia.bedrock.databinding.VerifyCodeFragmentBindingImpl;
import com.fenvetia.bedrock.databinding.YoungLicenceConfirmDialogBindingImpl;
import com.fenvetia.bedrock.databinding.YoungLicenceDialogBindingImpl;

import app.core.BinderInvoker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import aop.aspect.advice.AdviceRunner;

/**
 * Extends the data binding library's DataBinderMapper. getDataBinder and getLayoutId return null
 * or 0 for resource ids and tags that belong to no layout listed here, so a miss is reported by
 * value rather than by an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run densely from 1 to 57, in the alphabetical order of the layout names, and
   * the switch cases below follow the same order. Zero is never assigned, which matters because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder treats any id above zero as
   * one of these layouts. A new layout needs the next free number, an entry in
   * LAYOUT_ID_BY_RESOURCE, a case in the helper picked by (id - 1) / 50 and a tag entry in
   * LayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITY_MINE_LIVE_LIST = 1;
  private static final int LAYOUT_ACTIVITY_SELECT_GRADE_AREA = 2;
  private static final int LAYOUT_COMMON_WEBVIEW_FRAGMENT = 3;
  private static final int LAYOUT_DIALOG_LAYER_SELECT_LIVE_TIME = 4;
  private static final int LAYOUT_DIALOG_STUDY_PLAN_UNSIGN = 5;
  private static final int LAYOUT_DIALOG_STUDY_REWARD_LAYER = 6;
  private static final int LAYOUT_DIALOG_STUDY_REWARD_SCORE_LAYER = 7;
  private static final int LAYOUT_DIALOG_SWITCH_KID = 8;
  private static final int LAYOUT_FRAGMENT_GUIDE = 9;
  private static final int LAYOUT_FRAGMENT_MINE = 10;
  private static final int LAYOUT_FRAGMENT_SELECT_AREA = 11;
  private static final int LAYOUT_FRAGMENT_SELECT_GRADE = 12;
  private static final int LAYOUT_FRAGMENT_SPLASH = 13;
  private static final int LAYOUT_FRAGMENT_WELCOME = 14;
  private static final int LAYOUT_HOME_CONTENT_FRAGMENT = 15;
  private static final int LAYOUT_HOME_CONTENT_FRAGMENT_BANNER_ITEM = 16;
  private static final int LAYOUT_HOME_CONTENT_FRAGMENT_BANNER_ITEM_IMAGE_ITEM = 17;
  private static final int LAYOUT_HOME_CONTENT_FRAGMENT_PROD_ITEM = 18;
  private static final int LAYOUT_HOME_FRAGMENT = 19;
  private static final int LAYOUT_HOME_FRAGMENT_TAB_TITLE_ITEM = 20;
  private static final int LAYOUT_HOME_POPUPWINDOW_FILL_INFO_HINT = 21;
  private static final int LAYOUT_INCLUDE_LOGIN_TITLE = 22;
  private static final int LAYOUT_LICENCE_CONFIRM_DIALOG = 23;
  private static final int LAYOUT_LICENCE_DIALOG = 24;
  private static final int LAYOUT_LICENCE_DIALOG_BUTTON_OPERATOR_LAYOUT = 25;
  private static final int LAYOUT_LICENCE_JZT_DIALOG = 26;
  private static final int LAYOUT_LOGIN_CHOOSE_CHILD_FRAGMENT = 27;
  private static final int LAYOUT_LOGIN_COMPLETE_USERINFO_FRAGMENT = 28;
  private static final int LAYOUT_LOGIN_ONE_KEY_FRAGMENT = 29;
  private static final int LAYOUT_LOGIN_PASSWORD_FRAGMENT = 30;
  private static final int LAYOUT_LOGIN_REGISTER_FRAGMENT = 31;
  private static final int LAYOUT_LOGIN_VERIFY_IMG_FRAGMENT = 32;
  private static final int LAYOUT_MAIN_FRAGMENT = 33;
  private static final int LAYOUT_MAIN_NAVIGATION_ITEM_VIEW = 34;
  private static final int LAYOUT_MAIN_NAVIGATION_VIEW = 35;
  private static final int LAYOUT_OPEN_JD_DIALOG = 36;
  private static final int LAYOUT_OPEN_JD_HINT_DIALOG = 37;
  private static final int LAYOUT_POPUP_STUDY_HIGHEST_REWARD = 38;
  private static final int LAYOUT_POPUP_STUDY_VIDEO_REWARD = 39;
  private static final int LAYOUT_STUDY_FRAG_ENTRY_ITEM1 = 40;
  private static final int LAYOUT_STUDY_FRAG_ENTRY_ITEM2 = 41;
  private static final int LAYOUT_STUDY_FRAG_ENTRY_ITEM3 = 42;
  private static final int LAYOUT_STUDY_FRAGMENT = 43;
  private static final int LAYOUT_STUDY_FRAGMENT_CARD_ITEM1 = 44;
  private static final int LAYOUT_STUDY_FRAGMENT_CARD_ITEM2 = 45;
  private static final int LAYOUT_STUDY_FRAGMENT_TOP_ITEM = 46;
  private static final int LAYOUT_STUDY_PROMPT_DIALOG = 47;
  private static final int LAYOUT_STUDY_TASK_ITEM_EMPTY_LAYOUT = 48;
  private static final int LAYOUT_STUDY_TASK_ITEM_LOADING_LAYOUT = 49;
  /**
   * Local id 50 is the last one routed to createLayoutBinding, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_STUDY_TASK_LIST_ITEM_EXERCISE = 50;
  /**
   * Local id 51 is the first one routed to createLayoutBindingRest, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_STUDY_TASK_LIST_ITEM_LISTEN = 51;
  private static final int LAYOUT_STUDY_TASK_LIST_ITEM_LIVE = 52;
  private static final int LAYOUT_STUDY_TASK_LIST_ITEM_VIDEO = 53;
  private static final int LAYOUT_TESTWEB_ACTIVITY = 54;
  private static final int LAYOUT_VERIFY_CODE_FRAGMENT = 55;
  private static final int LAYOUT_YOUNG_LICENCE_CONFIRM_DIALOG = 56;
  /**
   * Highest local id. With blocks of 50, ids up to 100 still land in one of the two helpers; an id
   * of 101 would give (101 - 1) / 50 = 2, which no case in getDataBinder handles, so it would
   * return null.
   */
  private static final int LAYOUT_YOUNG_LICENCE_DIALOG = 57;

  /**
   * Static part of the join point that describes convertBrIdToString's execution. ajc$preClinit
   * assigns it once at the start of class initialization, and every convertBrIdToString call reads
   * it to build a runtime join point. The field is not final, so its value depends on
   * ajc$preClinit having run first.
   */
  private static JoinPoint.StaticPart tracingSignature;

  /**
   * Maps R.layout resource ids to the dense local ids above. SparseIntArray keeps int keys unboxed
   * and answers get with 0 for an unknown key, and both getDataBinder overloads use that 0 as
   * their miss signal by testing for > 0.
   */
  private static final SparseIntArray LAYOUT_ID_BY_RESOURCE;
  static {
    {
      // Runs before the table is filled, so tracingSignature is set as soon as the class is
      // initialized and before any instance can call convertBrIdToString.
      ajc$preClinit();
    }
    // The capacity of 57 matches the 57 put calls below, one per local id.
    LAYOUT_ID_BY_RESOURCE = new SparseIntArray(57);
    // Example: get(R.layout.activity_mine_live_list) returns 1, which getDataBinder routes to
    // createLayoutBinding because (1 - 1) / 50 = 0.
    LAYOUT_ID_BY_RESOURCE.put(R.layout.activity_mine_live_list, LAYOUT_ACTIVITY_MINE_LIVE_LIST);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.activity_select_grade_area, LAYOUT_ACTIVITY_SELECT_GRADE_AREA);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.common_webview_fragment, LAYOUT_COMMON_WEBVIEW_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.dialog_layer_select_live_time, LAYOUT_DIALOG_LAYER_SELECT_LIVE_TIME);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.dialog_study_plan_unsign, LAYOUT_DIALOG_STUDY_PLAN_UNSIGN);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.dialog_study_reward_layer, LAYOUT_DIALOG_STUDY_REWARD_LAYER);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.dialog_study_reward_score_layer, LAYOUT_DIALOG_STUDY_REWARD_SCORE_LAYER);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.dialog_switch_kid, LAYOUT_DIALOG_SWITCH_KID);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.fragment_guide, LAYOUT_FRAGMENT_GUIDE);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.fragment_select_area, LAYOUT_FRAGMENT_SELECT_AREA);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.fragment_select_grade, LAYOUT_FRAGMENT_SELECT_GRADE);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.fragment_splash, LAYOUT_FRAGMENT_SPLASH);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.fragment_welcome, LAYOUT_FRAGMENT_WELCOME);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.home_content_fragment, LAYOUT_HOME_CONTENT_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.home_content_fragment_banner_item, LAYOUT_HOME_CONTENT_FRAGMENT_BANNER_ITEM);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.home_content_fragment_banner_item_image_item, LAYOUT_HOME_CONTENT_FRAGMENT_BANNER_ITEM_IMAGE_ITEM);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.home_content_fragment_prod_item, LAYOUT_HOME_CONTENT_FRAGMENT_PROD_ITEM);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.home_fragment, LAYOUT_HOME_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.home_fragment_tab_title_item, LAYOUT_HOME_FRAGMENT_TAB_TITLE_ITEM);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.home_popupwindow_fill_info_hint, LAYOUT_HOME_POPUPWINDOW_FILL_INFO_HINT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.include_login_title, LAYOUT_INCLUDE_LOGIN_TITLE);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.licence_confirm_dialog, LAYOUT_LICENCE_CONFIRM_DIALOG);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.licence_dialog, LAYOUT_LICENCE_DIALOG);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.licence_dialog_button_operator_layout, LAYOUT_LICENCE_DIALOG_BUTTON_OPERATOR_LAYOUT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.licence_jzt_dialog, LAYOUT_LICENCE_JZT_DIALOG);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.login_choose_child_fragment, LAYOUT_LOGIN_CHOOSE_CHILD_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.login_complete_userinfo_fragment, LAYOUT_LOGIN_COMPLETE_USERINFO_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.login_one_key_fragment, LAYOUT_LOGIN_ONE_KEY_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.login_password_fragment, LAYOUT_LOGIN_PASSWORD_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.login_register_fragment, LAYOUT_LOGIN_REGISTER_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.login_verify_img_fragment, LAYOUT_LOGIN_VERIFY_IMG_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.main_fragment, LAYOUT_MAIN_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.main_navigation_item_view, LAYOUT_MAIN_NAVIGATION_ITEM_VIEW);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.main_navigation_view, LAYOUT_MAIN_NAVIGATION_VIEW);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.open_jd_dialog, LAYOUT_OPEN_JD_DIALOG);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.open_jd_hint_dialog, LAYOUT_OPEN_JD_HINT_DIALOG);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.popup_study_highest_reward, LAYOUT_POPUP_STUDY_HIGHEST_REWARD);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.popup_study_video_reward, LAYOUT_POPUP_STUDY_VIDEO_REWARD);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_frag_entry_item1, LAYOUT_STUDY_FRAG_ENTRY_ITEM1);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_frag_entry_item2, LAYOUT_STUDY_FRAG_ENTRY_ITEM2);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_frag_entry_item3, LAYOUT_STUDY_FRAG_ENTRY_ITEM3);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_fragment, LAYOUT_STUDY_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_fragment_card_item1, LAYOUT_STUDY_FRAGMENT_CARD_ITEM1);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_fragment_card_item2, LAYOUT_STUDY_FRAGMENT_CARD_ITEM2);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_fragment_top_item, LAYOUT_STUDY_FRAGMENT_TOP_ITEM);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_prompt_dialog, LAYOUT_STUDY_PROMPT_DIALOG);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_task_item_empty_layout, LAYOUT_STUDY_TASK_ITEM_EMPTY_LAYOUT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_task_item_loading_layout, LAYOUT_STUDY_TASK_ITEM_LOADING_LAYOUT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_task_list_item_exercise, LAYOUT_STUDY_TASK_LIST_ITEM_EXERCISE);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_task_list_item_listen, LAYOUT_STUDY_TASK_LIST_ITEM_LISTEN);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_task_list_item_live, LAYOUT_STUDY_TASK_LIST_ITEM_LIVE);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.study_task_list_item_video, LAYOUT_STUDY_TASK_LIST_ITEM_VIDEO);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.testweb_activity, LAYOUT_TESTWEB_ACTIVITY);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.verify_code_fragment, LAYOUT_VERIFY_CODE_FRAGMENT);
    LAYOUT_ID_BY_RESOURCE.put(R.layout.young_licence_confirm_dialog, LAYOUT_YOUNG_LICENCE_CONFIRM_DIALOG);
    // Last entry, local id 57; (57 - 1) / 50 = 1 routes it to createLayoutBindingRest.
    LAYOUT_ID_BY_RESOURCE.put(R.layout.young_licence_dialog, LAYOUT_YOUNG_LICENCE_DIALOG);
  }

  // Builds the static join point used when the around advice wraps convertBrIdToString.
  private static void ajc$preClinit() {
    // The Factory is tied to this class and to the source file name. The makeSJP call below builds
    // a method-execution static part from it.
    Factory factory = new Factory("DataBinderMapperImpl.java", DataBinderMapperImpl.class);
    // The signature gives the method name, its single int parameter localId and its String return
    // type as plain strings. These must stay in step with convertBrIdToString's declaration if
    // that method's signature ever changes.
    tracingSignature = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "convertBrIdToString", "com.fenvetia.bedrock.DataBinderMapperImpl", "int", "localId", "",
            "java.lang.String"), 665);
  }

  // Original body of convertBrIdToString, invoked through the advice closure.
  public static final String convertBrIdToStringBody(DataBinderMapperImpl mapper, int localId, JoinPoint joinPoint) {
    // SparseArray.get returns null for an id with no entry, so an unknown localId yields null
    // rather than an exception. For example, localId 24 gives "homeFragmentViewModel" and localId
    // 78 gives null.
    return VariableIdLookup.variableNames.get(localId);
  }

  /**
   * Handles local ids 1 through 50; getDataBinder calls it only when (id - 1) / 50 is 0. Each case
   * accepts exactly one tag of the form "layout/<name>_0" and builds that layout's binding from
   * the component and the root view. A known id with any other tag throws IllegalArgumentException
   * naming the layout and the tag received. An id outside these cases falls through to null.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent dataBindingComponent,
      View view, int resourceId, Object tag) {
    // Despite its name, resourceId here already holds the local id taken from
    // LAYOUT_ID_BY_RESOURCE, not an R.layout value, which is why the cases match the LAYOUT_
    // constants.
    switch(resourceId) {
      case  LAYOUT_ACTIVITY_MINE_LIVE_LIST: {
        // Calling equals on the string literal avoids a NullPointerException if tag were null,
        // although getDataBinder has already rejected a null tag. The "_0" suffix matches the tag
        // strings that LayoutIdLookup maps back to resource ids.
        if ("layout/activity_mine_live_list_0".equals(tag)) {
          return new ActivityMineLiveListBindingImpl(dataBindingComponent, view);
        }
        // A tag from a different layout ends up here. For instance, "layout/fragment_mine_0"
        // arriving with local id 1 fails, and the message includes the received tag through string
        // concatenation.
        throw new IllegalArgumentException("The tag for activity_mine_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SELECT_GRADE_AREA: {
        if ("layout/activity_select_grade_area_0".equals(tag)) {
          return new ActivitySelectGradeAreaBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_grade_area is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMON_WEBVIEW_FRAGMENT: {
        if ("layout/common_webview_fragment_0".equals(tag)) {
          return new CommonWebviewFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_webview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_LAYER_SELECT_LIVE_TIME: {
        if ("layout/dialog_layer_select_live_time_0".equals(tag)) {
          return new DialogLayerSelectLiveTimeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layer_select_live_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_STUDY_PLAN_UNSIGN: {
        if ("layout/dialog_study_plan_unsign_0".equals(tag)) {
          return new DialogStudyPlanUnsignBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_plan_unsign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_STUDY_REWARD_LAYER: {
        if ("layout/dialog_study_reward_layer_0".equals(tag)) {
          return new DialogStudyRewardLayerBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_reward_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_STUDY_REWARD_SCORE_LAYER: {
        if ("layout/dialog_study_reward_score_layer_0".equals(tag)) {
          return new DialogStudyRewardScoreLayerBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_reward_score_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_SWITCH_KID: {
        if ("layout/dialog_switch_kid_0".equals(tag)) {
          return new DialogSwitchKidBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_kid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_GUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELECT_AREA: {
        if ("layout/fragment_select_area_0".equals(tag)) {
          return new FragmentSelectAreaBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELECT_GRADE: {
        if ("layout/fragment_select_grade_0".equals(tag)) {
          return new FragmentSelectGradeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME_CONTENT_FRAGMENT: {
        if ("layout/home_content_fragment_0".equals(tag)) {
          return new HomeContentFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME_CONTENT_FRAGMENT_BANNER_ITEM: {
        if ("layout/home_content_fragment_banner_item_0".equals(tag)) {
          return new HomeContentFragmentBannerItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_content_fragment_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME_CONTENT_FRAGMENT_BANNER_ITEM_IMAGE_ITEM: {
        if ("layout/home_content_fragment_banner_item_image_item_0".equals(tag)) {
          return new HomeContentFragmentBannerItemImageItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_content_fragment_banner_item_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME_CONTENT_FRAGMENT_PROD_ITEM: {
        if ("layout/home_content_fragment_prod_item_0".equals(tag)) {
          return new HomeContentFragmentProdItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_content_fragment_prod_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME_FRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME_FRAGMENT_TAB_TITLE_ITEM: {
        if ("layout/home_fragment_tab_title_item_0".equals(tag)) {
          return new HomeFragmentTabTitleItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_tab_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME_POPUPWINDOW_FILL_INFO_HINT: {
        if ("layout/home_popupwindow_fill_info_hint_0".equals(tag)) {
          return new HomePopupwindowFillInfoHintBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_popupwindow_fill_info_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_LOGIN_TITLE: {
        if ("layout/include_login_title_0".equals(tag)) {
          return new IncludeLoginTitleBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_login_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENCE_CONFIRM_DIALOG: {
        if ("layout/licence_confirm_dialog_0".equals(tag)) {
          return new LicenceConfirmDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for licence_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENCE_DIALOG: {
        if ("layout/licence_dialog_0".equals(tag)) {
          return new LicenceDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for licence_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENCE_DIALOG_BUTTON_OPERATOR_LAYOUT: {
        if ("layout/licence_dialog_button_operator_layout_0".equals(tag)) {
          return new LicenceDialogButtonOperatorLayoutBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for licence_dialog_button_operator_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENCE_JZT_DIALOG: {
        if ("layout/licence_jzt_dialog_0".equals(tag)) {
          return new LicenceJztDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for licence_jzt_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN_CHOOSE_CHILD_FRAGMENT: {
        if ("layout/login_choose_child_fragment_0".equals(tag)) {
          return new LoginChooseChildFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_choose_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN_COMPLETE_USERINFO_FRAGMENT: {
        if ("layout/login_complete_userinfo_fragment_0".equals(tag)) {
          return new LoginCompleteUserinfoFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_complete_userinfo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN_ONE_KEY_FRAGMENT: {
        if ("layout/login_one_key_fragment_0".equals(tag)) {
          return new LoginOneKeyFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_one_key_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN_PASSWORD_FRAGMENT: {
        if ("layout/login_password_fragment_0".equals(tag)) {
          return new LoginPasswordFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN_REGISTER_FRAGMENT: {
        if ("layout/login_register_fragment_0".equals(tag)) {
          return new LoginRegisterFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_register_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGIN_VERIFY_IMG_FRAGMENT: {
        if ("layout/login_verify_img_fragment_0".equals(tag)) {
          return new LoginVerifyImgFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_verify_img_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAIN_FRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAIN_NAVIGATION_ITEM_VIEW: {
        if ("layout/main_navigation_item_view_0".equals(tag)) {
          return new MainNavigationItemViewBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_item_view is invalid. Received: " + tag);
      }
      // Local id 35 is the only layout in this helper whose binding is built from a View array.
      case  LAYOUT_MAIN_NAVIGATION_VIEW: {
        if ("layout/main_navigation_view_0".equals(tag)) {
          // The single root view is wrapped in a one-element array. This matches the View[]
          // overload of getDataBinder, which passes its caller's array through instead.
          return new MainNavigationViewBindingImpl(dataBindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for main_navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OPEN_JD_DIALOG: {
        if ("layout/open_jd_dialog_0".equals(tag)) {
          return new OpenJdDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for open_jd_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OPEN_JD_HINT_DIALOG: {
        if ("layout/open_jd_hint_dialog_0".equals(tag)) {
          return new OpenJdHintDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for open_jd_hint_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUP_STUDY_HIGHEST_REWARD: {
        if ("layout/popup_study_highest_reward_0".equals(tag)) {
          return new PopupStudyHighestRewardBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_study_highest_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUP_STUDY_VIDEO_REWARD: {
        if ("layout/popup_study_video_reward_0".equals(tag)) {
          return new PopupStudyVideoRewardBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_study_video_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_FRAG_ENTRY_ITEM1: {
        if ("layout/study_frag_entry_item1_0".equals(tag)) {
          return new StudyFragEntryItem1BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_frag_entry_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_FRAG_ENTRY_ITEM2: {
        if ("layout/study_frag_entry_item2_0".equals(tag)) {
          return new StudyFragEntryItem2BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_frag_entry_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_FRAG_ENTRY_ITEM3: {
        if ("layout/study_frag_entry_item3_0".equals(tag)) {
          return new StudyFragEntryItem3BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_frag_entry_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_FRAGMENT: {
        if ("layout/study_fragment_0".equals(tag)) {
          return new StudyFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_FRAGMENT_CARD_ITEM1: {
        if ("layout/study_fragment_card_item1_0".equals(tag)) {
          return new StudyFragmentCardItem1BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment_card_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_FRAGMENT_CARD_ITEM2: {
        if ("layout/study_fragment_card_item2_0".equals(tag)) {
          return new StudyFragmentCardItem2BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment_card_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_FRAGMENT_TOP_ITEM: {
        if ("layout/study_fragment_top_item_0".equals(tag)) {
          return new StudyFragmentTopItemBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_PROMPT_DIALOG: {
        if ("layout/study_prompt_dialog_0".equals(tag)) {
          return new StudyPromptDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_prompt_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_TASK_ITEM_EMPTY_LAYOUT: {
        if ("layout/study_task_item_empty_layout_0".equals(tag)) {
          return new StudyTaskItemEmptyLayoutBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_task_item_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_TASK_ITEM_LOADING_LAYOUT: {
        if ("layout/study_task_item_loading_layout_0".equals(tag)) {
          return new StudyTaskItemLoadingLayoutBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_task_item_loading_layout is invalid. Received: " + tag);
      }
      // Local id 50 is the last id this helper covers; id 51 gives (51 - 1) / 50 = 1 and goes to
      // createLayoutBindingRest instead.
      case  LAYOUT_STUDY_TASK_LIST_ITEM_EXERCISE: {
        if ("layout/study_task_list_item_exercise_0".equals(tag)) {
          return new StudyTaskListItemExerciseBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_task_list_item_exercise is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id that no case above matches. Every id from 1 to 50 has a case, so
    // after getDataBinder's bucketing this return is only hit for ids outside that range.
    return null;
  }

  /**
   * Handles the second block, local ids 51 through 57, and is selected when (id - 1) / 50 is 1. It
   * follows the same tag rule and exception as createLayoutBinding. Ids 58 to 100 would also be
   * routed here but have no cases.
   */
  private final ViewDataBinding createLayoutBindingRest(DataBindingComponent dataBindingComponent,
      View view, int resourceId, Object tag) {
    switch(resourceId) {
      // Local id 51, the first value routed to this helper.
      case  LAYOUT_STUDY_TASK_LIST_ITEM_LISTEN: {
        if ("layout/study_task_list_item_listen_0".equals(tag)) {
          return new StudyTaskListItemListenBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_task_list_item_listen is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_TASK_LIST_ITEM_LIVE: {
        if ("layout/study_task_list_item_live_0".equals(tag)) {
          return new StudyTaskListItemLiveBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_task_list_item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDY_TASK_LIST_ITEM_VIDEO: {
        if ("layout/study_task_list_item_video_0".equals(tag)) {
          return new StudyTaskListItemVideoBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for study_task_list_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTWEB_ACTIVITY: {
        if ("layout/testweb_activity_0".equals(tag)) {
          return new TestwebActivityBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for testweb_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFY_CODE_FRAGMENT: {
        if ("layout/verify_code_fragment_0".equals(tag)) {
          return new VerifyCodeFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verify_code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YOUNG_LICENCE_CONFIRM_DIALOG: {
        if ("layout/young_licence_confirm_dialog_0".equals(tag)) {
          return new YoungLicenceConfirmDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for young_licence_confirm_dialog is invalid. Received: " + tag);
      }
      // Local id 57, the highest value stored in LAYOUT_ID_BY_RESOURCE.
      case  LAYOUT_YOUNG_LICENCE_DIALOG: {
        if ("layout/young_licence_dialog_0".equals(tag)) {
          return new YoungLicenceDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for young_licence_dialog is invalid. Received: " + tag);
      }
    }
    // Ids 58 to 100 would reach this line and return null until cases are added for them.
    return null;
  }

  /**
   * Single-root path. It translates the resource id, rejects a missing tag, picks the helper by
   * block of 50, and then the helper checks the tag's exact text. Example: layoutId
   * R.layout.home_fragment gives local id 19, and (19 - 1) / 50 = 0, so case 19 in
   * createLayoutBinding builds HomeFragmentBindingImpl when the tag is "layout/home_fragment_0". A
   * resource id for a layout not listed here returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    // A result of 0 means the resource id is not in the table.
    int localizedLayoutId = LAYOUT_ID_BY_RESOURCE.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so this method never
      // inspects views from other layouts.
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException before any helper runs. A non-null but wrong tag is
      // left to the helper, which throws IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids in blocks of 50: ids 1 to 50 give 0, and 51 to 100 give
      // 1. Subtracting 1 first keeps id 50 in block 0; without it, 50 / 50 = 1 would send id 50 to
      // createLayoutBindingRest, which has no case for it.
      int ldr = ((localizedLayoutId - 1) / 50);
      // Only blocks 0 and 1 have cases; any other value falls out of the switch to the null
      // return.
      switch(ldr) {
        case 0: {
          // Block 0: local ids 1 to 50.
          return createLayoutBinding(dataBindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1: local ids 51 to 100, of which only 51 to 57 have cases.
          return createLayoutBindingRest(dataBindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for block values without a case.
    return null;
  }

  /**
   * Maps a tag string to the R.layout resource id, not to a local id. The result can be passed
   * back to getDataBinder as its layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value Android uses for no resource.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The explicit check below avoids the
    // NullPointerException that auto-unboxing a null Integer would throw.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Example: "layout/main_fragment_0" gives R.layout.main_fragment, while
    // "layout/main_fragment_1" gives 0 because only the _0 form of each tag is registered.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through VariableIdLookup, but by way of the AspectJ
   * around advice rather than a direct table read. Each call builds a fresh runtime join point
   * from tracingSignature, with this as both this and target and localId boxed as the only
   * argument.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The try covers both the join point creation and the advice call, so a Throwable from either
    // one reaches sneakyThrow.
    try {
      // Conversions.intObject boxes the int so it can sit in the join point's Object arguments.
      // The same boxed form is passed again in the array handed to BinderInvoker, together with
      // this and the join point.
      JoinPoint joinPoint = Factory.makeJP(tracingSignature, this, this, Conversions.intObject(localId));
      // The woven advice runs the original body through the closure.
      return (String) AdviceRunner.aspectOf().aroundExecution(new BinderInvoker(new Object[]{this, Conversions.intObject(localId), joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // The throwable is rethrown as-is, checked or not, so callers see the exception's own type
      // rather than a wrapper. Using throw here lets the method end without a return value.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a new list with new mapper instances on each call: the data binding library's
   * baseAdapters mapper and the mappers of the base and magic packages. The list order follows the
   * order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvetia.bedrock.base.DataBinderMapperImpl());
    result.add(new com.fenvetia.bedrock.magic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload that takes several root views. Its only case is main_navigation_view, so any other
   * local id returns null, even one the single-view overload accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation and zero check as the single-view overload. No bucketing by 50 is
    // needed because there is only one case.
    int localizedLayoutId = LAYOUT_ID_BY_RESOURCE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read; the tags of later views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Local id 35. It requires the same tag text as the matching case in createLayoutBinding.
        case  LAYOUT_MAIN_NAVIGATION_VIEW: {
          if ("layout/main_navigation_view_0".equals(tag)) {
            // The caller's whole array is passed through, whereas the single-view path wraps its
            // one view in a new array.
            return new MainNavigationViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for main_navigation_view is invalid. Received: " + tag);
        }
      }
    }
    // Unknown resource ids, and local ids other than LAYOUT_MAIN_NAVIGATION_VIEW, end here.
    return null;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException. At
    // the call site T is inferred as RuntimeException, which is why convertBrIdToString needs no
    // throws clause. No RuntimeException is ever returned; the declared return type lets callers
    // write throw sneakyThrow(e) so the calling method needs no return after it.
    throw (T) thrown;
  }

  /**
   * Static holder for the tag-to-resource table read by getLayoutId. As a nested class, its map is
   * built when it is first accessed, not when DataBinderMapperImpl itself is initialized.
   */
  public static class LayoutIdLookup {
    /**
     * Holds 57 entries, one per layout, keyed by the same "layout/<name>_0" strings the binding
     * helpers compare against. A layout added in one place must be added in both, or getLayoutId
     * and getDataBinder will disagree about it.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(57);

    static {
      // Example: getLayoutId("layout/activity_mine_live_list_0") returns
      // R.layout.activity_mine_live_list, and passing that resource id to getDataBinder yields
      // local id 1.
      layoutIds.put("layout/activity_mine_live_list_0", R.layout.activity_mine_live_list);
      layoutIds.put("layout/activity_select_grade_area_0", R.layout.activity_select_grade_area);
      layoutIds.put("layout/common_webview_fragment_0", R.layout.common_webview_fragment);
      layoutIds.put("layout/dialog_layer_select_live_time_0", R.layout.dialog_layer_select_live_time);
      layoutIds.put("layout/dialog_study_plan_unsign_0", R.layout.dialog_study_plan_unsign);
      layoutIds.put("layout/dialog_study_reward_layer_0", R.layout.dialog_study_reward_layer);
      layoutIds.put("layout/dialog_study_reward_score_layer_0", R.layout.dialog_study_reward_score_layer);
      layoutIds.put("layout/dialog_switch_kid_0", R.layout.dialog_switch_kid);
      layoutIds.put("layout/fragment_guide_0", R.layout.fragment_guide);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_select_area_0", R.layout.fragment_select_area);
      layoutIds.put("layout/fragment_select_grade_0", R.layout.fragment_select_grade);
      layoutIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
      layoutIds.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      layoutIds.put("layout/home_content_fragment_0", R.layout.home_content_fragment);
      layoutIds.put("layout/home_content_fragment_banner_item_0", R.layout.home_content_fragment_banner_item);
      layoutIds.put("layout/home_content_fragment_banner_item_image_item_0", R.layout.home_content_fragment_banner_item_image_item);
      layoutIds.put("layout/home_content_fragment_prod_item_0", R.layout.home_content_fragment_prod_item);
      layoutIds.put("layout/home_fragment_0", R.layout.home_fragment);
      layoutIds.put("layout/home_fragment_tab_title_item_0", R.layout.home_fragment_tab_title_item);
      layoutIds.put("layout/home_popupwindow_fill_info_hint_0", R.layout.home_popupwindow_fill_info_hint);
      layoutIds.put("layout/include_login_title_0", R.layout.include_login_title);
      layoutIds.put("layout/licence_confirm_dialog_0", R.layout.licence_confirm_dialog);
      layoutIds.put("layout/licence_dialog_0", R.layout.licence_dialog);
      layoutIds.put("layout/licence_dialog_button_operator_layout_0", R.layout.licence_dialog_button_operator_layout);
      layoutIds.put("layout/licence_jzt_dialog_0", R.layout.licence_jzt_dialog);
      layoutIds.put("layout/login_choose_child_fragment_0", R.layout.login_choose_child_fragment);
      layoutIds.put("layout/login_complete_userinfo_fragment_0", R.layout.login_complete_userinfo_fragment);
      layoutIds.put("layout/login_one_key_fragment_0", R.layout.login_one_key_fragment);
      layoutIds.put("layout/login_password_fragment_0", R.layout.login_password_fragment);
      layoutIds.put("layout/login_register_fragment_0", R.layout.login_register_fragment);
      layoutIds.put("layout/login_verify_img_fragment_0", R.layout.login_verify_img_fragment);
      layoutIds.put("layout/main_fragment_0", R.layout.main_fragment);
      layoutIds.put("layout/main_navigation_item_view_0", R.layout.main_navigation_item_view);
      layoutIds.put("layout/main_navigation_view_0", R.layout.main_navigation_view);
      layoutIds.put("layout/open_jd_dialog_0", R.layout.open_jd_dialog);
      layoutIds.put("layout/open_jd_hint_dialog_0", R.layout.open_jd_hint_dialog);
      layoutIds.put("layout/popup_study_highest_reward_0", R.layout.popup_study_highest_reward);
      layoutIds.put("layout/popup_study_video_reward_0", R.layout.popup_study_video_reward);
      layoutIds.put("layout/study_frag_entry_item1_0", R.layout.study_frag_entry_item1);
      layoutIds.put("layout/study_frag_entry_item2_0", R.layout.study_frag_entry_item2);
      layoutIds.put("layout/study_frag_entry_item3_0", R.layout.study_frag_entry_item3);
      layoutIds.put("layout/study_fragment_0", R.layout.study_fragment);
      layoutIds.put("layout/study_fragment_card_item1_0", R.layout.study_fragment_card_item1);
      layoutIds.put("layout/study_fragment_card_item2_0", R.layout.study_fragment_card_item2);
      layoutIds.put("layout/study_fragment_top_item_0", R.layout.study_fragment_top_item);
      layoutIds.put("layout/study_prompt_dialog_0", R.layout.study_prompt_dialog);
      layoutIds.put("layout/study_task_item_empty_layout_0", R.layout.study_task_item_empty_layout);
      layoutIds.put("layout/study_task_item_loading_layout_0", R.layout.study_task_item_loading_layout);
      layoutIds.put("layout/study_task_list_item_exercise_0", R.layout.study_task_list_item_exercise);
      layoutIds.put("layout/study_task_list_item_listen_0", R.layout.study_task_list_item_listen);
      layoutIds.put("layout/study_task_list_item_live_0", R.layout.study_task_list_item_live);
      layoutIds.put("layout/study_task_list_item_video_0", R.layout.study_task_list_item_video);
      layoutIds.put("layout/testweb_activity_0", R.layout.testweb_activity);
      layoutIds.put("layout/verify_code_fragment_0", R.layout.verify_code_fragment);
      layoutIds.put("layout/young_licence_confirm_dialog_0", R.layout.young_licence_confirm_dialog);
      layoutIds.put("layout/young_licence_dialog_0", R.layout.young_licence_dialog);
    }

    /**
     * The private constructor keeps the holder from being instantiated; only its static map is
     * used.
     */
    private LayoutIdLookup() {}
  }

  /**
   * Static holder mapping binding variable ids to their names, read by convertBrIdToStringBody.
   * Like LayoutIdLookup, it is initialized on first access.
   */
  public static class VariableIdLookup {
    /**
     * The capacity of 78 matches ids 0 through 77. These ids are dense, and after "_all" the names
     * are in alphabetical order.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(78);

    static {
      // Id 0 maps to "_all". Any id outside 0 to 77 has no entry, and convertBrIdToStringBody
      // returns null for it.
      variableNames.put(0, "_all");
      variableNames.put(1, "brShowUserCompleteInfoFragmentViewModel");
      variableNames.put(2, "commonEmptyItem");
      variableNames.put(3, "ddStudyActivityViewModel");
      variableNames.put(4, "ddStudyDubbingFragmentViewModel");
      variableNames.put(5, "ddStudyDubbingIndicatorItem");
      variableNames.put(6, "ddStudyDubbingPageItem");
      variableNames.put(7, "ddStudyDubbingSectionItem");
      variableNames.put(8, "ddStudyLearnFragmentViewModel");
      variableNames.put(9, "ddStudyReportIndicatorItem");
      variableNames.put(10, "ddStudyReportViewModel");
      variableNames.put(11, "ddStudyRewardCreditItem");
      variableNames.put(12, "ddStudyRewardMedalItem");
      variableNames.put(13, "ddUserCenterFragmentViewModel");
      variableNames.put(14, "ddUserInfoDialogDifficultyItem");
      variableNames.put(15, "ddUserInfoDialogGradeItem");
      variableNames.put(16, "ddUserInfoOrderItem");
      variableNames.put(17, "ddUserInfoToolItem");
      variableNames.put(18, "ddUserNameEditFragmentViewModel");
      variableNames.put(19, "ddUserProfileFragmentViewModel");
      variableNames.put(20, "homeContentBannerItem");
      variableNames.put(21, "homeContentBannerItemImageItem");
      variableNames.put(22, "homeContentFragmentViewModel");
      variableNames.put(23, "homeContentProdItem");
      variableNames.put(24, "homeFragmentViewModel");
      variableNames.put(25, "homeTabTitle");
      variableNames.put(26, "loginRegisterFragmentViewModel");
      variableNames.put(27, "magicStudyActivityViewModel");
      variableNames.put(28, "magicStudyAudioFragmentViewModel");
      variableNames.put(29, "magicStudyAudioOverViewItem");
      variableNames.put(30, "magicStudyAudioSectionItem");
      variableNames.put(31, "magicStudyClassifyViewModel");
      variableNames.put(32, "magicStudyFollowAnswerFragmentViewModel");
      variableNames.put(33, "magicStudyFollowAnswerIndicatorItem");
      variableNames.put(34, "magicStudyFollowAnswerPageItem");
      variableNames.put(35, "magicStudyFollowReadFragmentViewModel");
      variableNames.put(36, "magicStudyFollowReadIndicatorItem");
      variableNames.put(37, "magicStudyFollowReadPageItem");
      variableNames.put(38, "magicStudyFollowReadScoreItem");
      variableNames.put(39, "magicStudyHomeCoursePopItem");
      variableNames.put(40, "magicStudyHomeFragmentViewModel");
      variableNames.put(41, "magicStudyHomeLessonItem");
      variableNames.put(42, "magicStudyHomeLessonTaskItem");
      variableNames.put(43, "magicStudyListenFragmentViewModel");
      variableNames.put(44, "magicStudyListenOverViewItem");
      variableNames.put(45, "magicStudyListenPageItem");
      variableNames.put(46, "magicStudyListenSectionItem");
      variableNames.put(47, "magicStudyListenSectionTitleItem");
      variableNames.put(48, "magicStudyPreloadFragmentViewModel");
      variableNames.put(49, "magicStudyReadFragmentViewModel");
      variableNames.put(50, "magicStudyReadIndicatorItem");
      variableNames.put(51, "magicStudyReadPageItem");
      variableNames.put(52, "magicStudyReadSentenceItem");
      variableNames.put(53, "magicStudySpeakFragmentViewModel");
      variableNames.put(54, "magicStudyWordListItem");
      variableNames.put(55, "magicStudyWordPageItem");
      variableNames.put(56, "magicStudyWordViewModel");
      variableNames.put(57, "magicTeacherCorrectEditColorItem");
      variableNames.put(58, "magicTeacherCorrectImageSelectItem");
      variableNames.put(59, "magicTeacherCorrectViewModel");
      variableNames.put(60, "magicTeacherCorrectWorkDetailImageItem");
      variableNames.put(61, "magicTeacherCorrectWorkDetailViewModel");
      variableNames.put(62, "magicWordData");
      variableNames.put(63, "mainViewModel");
      variableNames.put(64, "mineFragmentViewModel");
      variableNames.put(65, "selectGradeAreaActivityViewModel");
      variableNames.put(66, "studyEntryItemVM");
      variableNames.put(67, "studyFragmentVM");
      variableNames.put(68, "studyItemEmptyVM");
      variableNames.put(69, "studyItemLoadingVM");
      variableNames.put(70, "studyItemVM");
      variableNames.put(71, "studyListItemExerciseVM");
      variableNames.put(72, "studyListItemListenVM");
      variableNames.put(73, "studyListItemLiveVM");
      variableNames.put(74, "studyListItemVideoVM");
      variableNames.put(75, "studyTopVM");
      variableNames.put(76, "verifyCodeVm");
      variableNames.put(77, "welcomeFragmentViewModel");
    }

    /**
     * Private constructor for the same reason as LayoutIdLookup's: only the static map is used.
     */
    private VariableIdLookup() {}
  }
}
