/*
 * Connects DubingDetailAcitivity's five view fields and its onBtnClick handler to views found by
 * id, and disconnects them on unbind. The constructor assigns each field through a required
 * lookup, which throws when an id is missing or the view has the wrong type. Only the preview
 * record button gets a listener, which is why it is the one view kept in a field here.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.CommonRecyclerView;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubingErrorInfoView;

public class DubingDetailAcitivity_ViewBinding implements Unbinder {
    private DubingDetailAcitivity target;

    /**
     * Kept so unbind can clear the click listener on the record button.
     */
    private View view7f0b01b6;

    @UiThread
    public DubingDetailAcitivity_ViewBinding(DubingDetailAcitivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DubingDetailAcitivity_ViewBinding(final DubingDetailAcitivity target, View source) {
        this.target = target;

        View view;
        target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.parent_dubing_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
        // The record button lookup feeds both the mDubPreviewRecordBtn field and the onBtnClick
        // handler.
        view = Utils.findRequiredView(source, R.id.parent_dub_preview_record_btn, "field 'mDubPreviewRecordBtn' and method 'onBtnClick'");
        target.mDubPreviewRecordBtn = Utils
                .castView(view, R.id.parent_dub_preview_record_btn, "field 'mDubPreviewRecordBtn'", TextView.class);
        view7f0b01b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam turns the clicked View into a TextView before it is passed on, since
                // onBtnClick takes a TextView.
                target.onBtnClick(Utils.castParam(p0, "doClick", 0, "onBtnClick", 0, TextView.class));
            }
        });
        // The remaining three views are fields only, with no listeners attached.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_listview, "field 'mRecyclerView'", CommonRecyclerView.class);
        target.mDubDetailMidView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_mid_view, "field 'mDubDetailMidView'", RelativeLayout.class);
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DubingDetailAcitivity target = this.target;
        // Calling unbind twice throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDubingVideoPlayerView = null;
        target.mDubPreviewRecordBtn = null;
        target.mRecyclerView = null;
        target.mDubDetailMidView = null;
        target.mErrorInfoView = null;

        // Only the record button had a listener, so it is the only one removed.
        view7f0b01b6.setOnClickListener(null);
        view7f0b01b6 = null;
    }
}
