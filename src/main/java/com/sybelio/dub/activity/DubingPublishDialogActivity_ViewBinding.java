/*
 * Binds the publish dialog's five views from a root view into the activity's fields and makes both
 * buttons forward their clicks to the activity's single onViewClick handler. The two button views
 * are also kept here so that unbind() can remove their listeners. unbind() clears the activity
 * fields and the listeners, and may be called only once.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;

public class DubingPublishDialogActivity_ViewBinding implements Unbinder {
  private DubingPublishDialogActivity target;

  private View view7f090138;

  private View view7f090137;

  @UiThread
  public DubingPublishDialogActivity_ViewBinding(DubingPublishDialogActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingPublishDialogActivity_ViewBinding(final DubingPublishDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is missing or has the wrong view type,
    // so a layout without any of these views fails here.
    target.mDubAlertTitleImg = Utils.findRequiredViewAsType(source, R.id.dub_title_status_img, "field 'mDubAlertTitleImg'", ImageView.class);
    target.mDubAlertTitle = Utils.findRequiredViewAsType(source, R.id.dubing_define_alert_title, "field 'mDubAlertTitle'", TextView.class);
    target.mDubAlertInfo = Utils.findRequiredViewAsType(source, R.id.dubing_define_alert_info, "field 'mDubAlertInfo'", TextView.class);
    // The single looked-up view is both cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.dubing_btn_text_ok, "field 'mDubBtnOk' and method 'onViewClick'");
    target.mDubBtnOk = Utils.castView(view, R.id.dubing_btn_text_ok, "field 'mDubBtnOk'", TextView.class);
    view7f090138 = view;
    // Clicks that follow another one too quickly are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dubing_btn_text_no, "field 'mDubBtnNo' and method 'onViewClick'");
    target.mDubBtnNo = Utils.castView(view, R.id.dubing_btn_text_no, "field 'mDubBtnNo'", TextView.class);
    view7f090137 = view;
    // Same handler as the OK button; onViewClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingPublishDialogActivity target = this.target;
    // A second unbind call throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDubAlertTitleImg = null;
    target.mDubAlertTitle = null;
    target.mDubAlertInfo = null;
    target.mDubBtnOk = null;
    target.mDubBtnNo = null;

    // Detaching the listeners releases the captured activity from the button views.
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
  }
}
