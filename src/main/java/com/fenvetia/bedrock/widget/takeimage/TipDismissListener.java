/*
 * Hides the first-use tip image on the camera screen when it is tapped. It also stores the
 * preference flag that init checks, so later visits start with the tip hidden.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;

import com.sybelio.utils.SharedPreferencesManager;

public class TipDismissListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        activity.getTipView().setVisibility(View.GONE);
        // The stored true value makes init set the tip to GONE on every later run.
        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_show_homework_photo_tip", true);
    }

    public TipDismissListener(TakePhotosActivity activity) {
        this.activity = activity;
    }

    public final TakePhotosActivity activity;

}
