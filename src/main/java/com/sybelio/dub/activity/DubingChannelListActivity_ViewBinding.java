/*
 * Connects DubingChannelListActivity's annotated fields and handlers to views in its layout, then
 * detaches them. The constructor looks each view up by id, assigns the activity's fields, and
 * installs listeners that forward to the activity's methods. unbind reverses this once, nulling
 * the fields and removing every listener it added, and throws if called again.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;

public class DubingChannelListActivity_ViewBinding implements Unbinder {
    private DubingChannelListActivity target;

    /**
     * These three view references are kept only so unbind can remove the listeners set on them.
     */
    private View view7f0b0128;

    private View view7f0b009b;

    private View view7f0b009d;

    @UiThread
    public DubingChannelListActivity_ViewBinding(DubingChannelListActivity target) {
        // With no root given, the activity's decor view is searched, covering its whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DubingChannelListActivity_ViewBinding(final DubingChannelListActivity target,
            View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dubing_header, "field 'mTitleView'", DubingCommonHeaderView.class);
        // One lookup serves both the mErrorInfoView field and the onErrorClick handler.
        view = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorInfoView' and method 'onErrorClick'");
        target.mErrorInfoView = Utils.castView(view, R.id.error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
        view7f0b0128 = view;
        // The debouncing listener drops rapid repeat taps, so a burst of taps on the error view
        // does not start several requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onErrorClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dubing_channel_list_view, "field 'mgvChannelList' and method 'onItemClick'");
        target.mgvChannelList = Utils.castView(view, R.id.dubing_channel_list_view, "field 'mgvChannelList'", GridView.class);
        view7f0b009b = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
        // The strategy button has no field in the activity; it is found only to attach the
        // onStrategyBtnClick handler.
        view = Utils.findRequiredView(source, R.id.dubing_channel_strategy, "method 'onStrategyBtnClick'");
        view7f0b009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStrategyBtnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DubingChannelListActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mErrorInfoView = null;
        target.mgvChannelList = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        view7f0b0128.setOnClickListener(null);
        view7f0b0128 = null;
        ((AdapterView<?>) view7f0b009b).setOnItemClickListener(null);
        view7f0b009b = null;
        view7f0b009d.setOnClickListener(null);
        view7f0b009d = null;
    }
}
