/*
 * Connects DubingVoiceListItemView's twelve annotated fields to child views found under a root by
 * id and type. No click listeners are installed here, so unbind only clears the fields. unbind may
 * run once; a second call throws because target is already null.
 */
package com.sybelio.dub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.AutoDownloadImgView;

public class DubingVoiceListItemView_ViewBinding implements Unbinder {
    private DubingVoiceListItemView target;

    @UiThread
    public DubingVoiceListItemView_ViewBinding(DubingVoiceListItemView target) {
        // The item view is both the target and the root searched for children.
        this(target, target);
    }

    @UiThread
    public DubingVoiceListItemView_ViewBinding(DubingVoiceListItemView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view is of
        // another type, so the layout must contain all twelve ids.
        target.mbtnDelSelect = Utils.findRequiredViewAsType(source, R.id.dubing_voice_item_select_btn, "field 'mbtnDelSelect'", ImageView.class);
        // The cover is bound as an AutoDownloadImgView, because refreshVoiceContent calls setUrl
        // on it.
        target.mivVideoImg = Utils.findRequiredViewAsType(source, R.id.dubing_video_img, "field 'mivVideoImg'", AutoDownloadImgView.class);
        target.mtvVideoName = Utils.findRequiredViewAsType(source, R.id.dubing_video_name_text, "field 'mtvVideoName'", TextView.class);
        target.mtvVideoTime = Utils.findRequiredViewAsType(source, R.id.dubing_video_time, "field 'mtvVideoTime'", TextView.class);
        target.mrlMaskLayout = Utils.findRequiredViewAsType(source, R.id.dubing_voice_mask_layout, "field 'mrlMaskLayout'", RelativeLayout.class);
        target.mbtnPublish = Utils.findRequiredViewAsType(source, R.id.dubing_publish_btn, "field 'mbtnPublish'", ImageView.class);
        target.mtvSynthesise = Utils.findRequiredViewAsType(source, R.id.dubing_is_synthesise, "field 'mtvSynthesise'", TextView.class);
        target.mrlVideoMessageLayout = Utils.findRequiredViewAsType(source, R.id.dubing_video_message_layout, "field 'mrlVideoMessageLayout'", RelativeLayout.class);
        // Typed as RelativeLayout to match the field, although initViewsMeasure gives it
        // LinearLayout.LayoutParams.
        target.mllVideoItemLayout = Utils.findRequiredViewAsType(source, R.id.dubing_voiceitem_layout, "field 'mllVideoItemLayout'", RelativeLayout.class);
        target.mrbLevel = Utils.findRequiredViewAsType(source, R.id.dubing_video_rating_bar, "field 'mrbLevel'", TextView.class);
        target.mrlImageLayout = Utils.findRequiredViewAsType(source, R.id.dubing_video_img_layout, "field 'mrlImageLayout'", RelativeLayout.class);
        target.mivIsHomeWorkIcon = Utils.findRequiredViewAsType(source, R.id.dubing_is_homework_icon, "field 'mivIsHomeWorkIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DubingVoiceListItemView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the item view's references to its bound children.
        target.mbtnDelSelect = null;
        target.mivVideoImg = null;
        target.mtvVideoName = null;
        target.mtvVideoTime = null;
        target.mrlMaskLayout = null;
        target.mbtnPublish = null;
        target.mtvSynthesise = null;
        target.mrlVideoMessageLayout = null;
        target.mllVideoItemLayout = null;
        target.mrbLevel = null;
        target.mrlImageLayout = null;
        target.mivIsHomeWorkIcon = null;
    }
}
