/*
 * Toggles the caption text under the image when the arrow is tapped, using the arrow's own text as
 * the state: "∧" means the comment is shown, and any other text means it is hidden.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;

import com.sybelio.utils.Utils;

public class ArrowClickListener implements View.OnClickListener
{
    public final ImageActivity activity;

    public ArrowClickListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void onClick(View v)
    {
        if(Utils.isStringEquals("∧", ImageActivity.getArrowUpText(activity).getText().toString()))
        {
            ImageActivity.getArrowUpText(activity).setText("V");
            ImageActivity.getCommentText(activity).setVisibility(View.GONE);
        }
        else
        {
            ImageActivity.getArrowUpText(activity).setText("∧");
            ImageActivity.getCommentText(activity).setVisibility(View.VISIBLE);
        }
    }
}
