/*
 * Connects DubingVideoListItemView's annotated fields and click methods to the child views under a
 * given root. The constructor looks up each id, checks its type and assigns the field. For the two
 * buttons it also keeps the view and installs a listener that forwards to dubingBeginClick or
 * dubingOpenClick. unbind undoes all of this exactly once: it nulls every field and removes both
 * listeners, and a second call throws.
 */
package com.sybelio.dub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;

public class DubingVideoListItemView_ViewBinding implements Unbinder {
    private DubingVideoListItemView target;

    /**
     * The button views are kept so unbind can detach their listeners; view2131427615 holds the dub
     * button and view2131427548 holds the open button.
     */
    private View view2131427615;
    private View view2131427548;

    @UiThread
    public DubingVideoListItemView_ViewBinding(DubingVideoListItemView target) {
        // The item view is both the target and the root searched for children.
        this(target, target);
    }

    @UiThread
    public DubingVideoListItemView_ViewBinding(final DubingVideoListItemView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing under the root or the view has another
        // type; the quoted text names the field in that error.
        target.mivVideoImg = Utils.findRequiredViewAsType(source, R.id.dubing_video_img, "field 'mivVideoImg'", ImageView.class);
        target.mllMessageLayout = Utils.findRequiredViewAsType(source, R.id.dubing_video_message_layout, "field 'mllMessageLayout'", ScrollView.class);
        // The dub button is looked up once as a plain view, then cast to TextView for the field
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.dubing_voice_btn, "field 'mtvVoiceBtn' and method 'dubingBeginClick'");
        target.mtvVoiceBtn = Utils.castView(view, R.id.dubing_voice_btn, "field 'mtvVoiceBtn'", TextView.class);
        view2131427615 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches dubingBeginClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dubingBeginClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dubing_open_btn, "field 'mtvOpenBtn' and method 'dubingOpenClick'");
        target.mtvOpenBtn = Utils.castView(view, R.id.dubing_open_btn, "field 'mtvOpenBtn'", TextView.class);
        view2131427548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dubingOpenClick(p0);
            }
        });
        target.mtvOpenTip = Utils.findRequiredViewAsType(source, R.id.dubing_open_tip_text, "field 'mtvOpenTip'", TextView.class);
        target.mtvVoiceTitle = Utils.findRequiredViewAsType(source, R.id.dubing_video_title, "field 'mtvVoiceTitle'", TextView.class);
        target.mtvVoiceContent = Utils.findRequiredViewAsType(source, R.id.dubing_video_content, "field 'mtvVoiceContent'", TextView.class);
        target.mtvVideoDayText = Utils.findRequiredViewAsType(source, R.id.dubing_video_day_text, "field 'mtvVideoDayText'", TextView.class);
        target.mivItemStatus = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_status, "field 'mivItemStatus'", ImageView.class);
        target.mllItemLayout = Utils.findRequiredViewAsType(source, R.id.dubing_video_item_layout, "field 'mllItemLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DubingVideoListItemView target = this.target;
        // Guards against a second unbind, when the fields are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer holds the item view.
        this.target = null;

        target.mivVideoImg = null;
        target.mllMessageLayout = null;
        target.mtvVoiceBtn = null;
        target.mtvOpenBtn = null;
        target.mtvOpenTip = null;
        target.mtvVoiceTitle = null;
        target.mtvVoiceContent = null;
        target.mtvVideoDayText = null;
        target.mivItemStatus = null;
        target.mllItemLayout = null;

        // Listeners are removed so the buttons stop referencing the anonymous classes that capture
        // target.
        view2131427615.setOnClickListener(null);
        view2131427615 = null;
        view2131427548.setOnClickListener(null);
        view2131427548 = null;
    }
}
