/*
 * Connects DubingHomeworkKownlegeView's annotated fields to its child views and later clears them.
 * The constructor looks up each of the seven views by id under the source view, checks its type
 * and assigns it to the target. unbind drops the target and nulls every field, and it can succeed
 * only once per binding object.
 */
package com.sybelio.dub.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.FixGridView;

public class DubingHomeworkKownlegeView_ViewBinding implements Unbinder {
  private DubingHomeworkKownlegeView target;

  @UiThread
  public DubingHomeworkKownlegeView_ViewBinding(DubingHomeworkKownlegeView target) {
    // With a single argument, the lookups search the view's own children.
    this(target, target);
  }

  @UiThread
  public DubingHomeworkKownlegeView_ViewBinding(DubingHomeworkKownlegeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the quoted field name goes into the error message.
    target.dubingKnowlegeBgLayout = Utils.findRequiredViewAsType(source, R.id.dubing_knowlege_all_view, "field 'dubingKnowlegeBgLayout'", LinearLayout.class);
    target.dubingKnowlegeWordlistLayout = Utils.findRequiredViewAsType(source, R.id.dubing_knowlege_wordlist_layout, "field 'dubingKnowlegeWordlistLayout'", RelativeLayout.class);
    target.dubingKnowlegeGrammarText = Utils.findRequiredViewAsType(source, R.id.dubing_knowlege_grammar_text, "field 'dubingKnowlegeGrammarText'", TextView.class);
    target.dubingKnowlegeGrammarListView = Utils.findRequiredViewAsType(source, R.id.dubing_knowlege_grammar_list_view, "field 'dubingKnowlegeGrammarListView'", DubListViewForScrollView.class);
    target.dubingKnowlegeNoGrammarTip = Utils.findRequiredViewAsType(source, R.id.dubing_knowlege_no_grammar_tip, "field 'dubingKnowlegeNoGrammarTip'", TextView.class);
    target.dubingKnowlegeGrammarLayout = Utils.findRequiredViewAsType(source, R.id.dubing_knowlege_grammar_layout, "field 'dubingKnowlegeGrammarLayout'", RelativeLayout.class);
    target.dubingFixGridView = Utils.findRequiredViewAsType(source, R.id.dubbing_album_word_layout, "field 'dubingFixGridView'", FixGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingHomeworkKownlegeView target = this.target;
    // target is cleared by the first unbind, so a second call throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its child views.
    target.dubingKnowlegeBgLayout = null;
    target.dubingKnowlegeWordlistLayout = null;
    target.dubingKnowlegeGrammarText = null;
    target.dubingKnowlegeGrammarListView = null;
    target.dubingKnowlegeNoGrammarTip = null;
    target.dubingKnowlegeGrammarLayout = null;
    target.dubingFixGridView = null;
  }
}
