/*
 * Looks up each view by id inside a root view, casts it to the field's type and stores it in the
 * matching field of the activity; unbind later clears those fields. The one-argument constructor
 * uses the window's decor view as that root, so the activity's content must already be set.
 * ButterKnife's findRequiredViewAsType throws when an id is absent or has the wrong type, naming
 * the field through its description string. unbind clears target first, so a second call throws
 * instead of clearing twice.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.DubingPagerSlidingTabStrip;

public class DubingVoiceListActivity_ViewBinding implements Unbinder {
    private DubingVoiceListActivity target;

    @UiThread
    public DubingVoiceListActivity_ViewBinding(DubingVoiceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DubingVoiceListActivity_ViewBinding(DubingVoiceListActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dubing_header, "field 'mTitleView'", DubingCommonHeaderView.class);
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
        target.mllRootLayout = Utils.findRequiredViewAsType(source, R.id.dubing_root_layout, "field 'mllRootLayout'", RelativeLayout.class);
        target.mParentSlidingTabView = Utils.findRequiredViewAsType(source, R.id.dubing_voicelist_tab, "field 'mParentSlidingTabView'", DubingPagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dubing_voicelist_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DubingVoiceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mErrorInfoView = null;
        target.mllRootLayout = null;
        target.mParentSlidingTabView = null;
        target.mViewPager = null;
    }
}
