/*
 * Removes the image on screen when the top-right button is in delete mode, then passes the removed
 * entry's mBigUrl to the activity's OnItemDeleteListener if one is set. Deleting the only
 * remaining image clears the list and finishes the activity. Otherwise the pager, page number and
 * caption are refreshed in place.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener
{
    public final ImageActivity activity;

    public DeleteClickListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void onClick(View v)
    {
        String itemId;
        // With a single item left there is nothing to show after removal, so the list is cleared
        // and the activity closes instead of rebuilding the pager.
        if(ImageActivity.getPagerItems(activity).size() == 1)
        {
            itemId = ImageActivity.getPagerItems(activity).get(0).mBigUrl;
            ImageActivity.getPagerItems(activity).clear();
            activity.finish();
        }
        else
        {
            int position = ImageActivity.getViewPager(activity).getCurrentItem();
            itemId = ImageActivity.getPagerItems(activity).get(position).mBigUrl;
            // pagerItems and imageItems are index-aligned, one ImageItem per pager item, so both
            // lists must lose the same index or later pages would show the wrong entry.
            ImageActivity.getPagerItems(activity).remove(position);
            ImageActivity.getImageItems(activity).remove(position);
            // keep the current position inside the shortened list
            if(ImageActivity.getCurrentPosition(activity) >= ImageActivity.getPagerItems(activity).size())
            {
                // Example: three images with currentPosition 2 deleted; the size drops to 2, 2 >=
                // 2, so the position becomes 1 and the last remaining image is selected.
                ImageActivity.setCurrentPosition(activity, ImageActivity.getPagerItems(activity).size() - 1);
            }
            ImageActivity.runUpdatePageNumber(activity);
            ImageActivity.runUpdateTitleAndComment(activity);
            // ImagePagerAdapter.getItemPosition returns POSITION_NONE, so this call makes the
            // pager drop and re-create every page from the shortened lists.
            activity.pagerAdapter.notifyDataSetChanged();
        }

        // Runs in both branches, including after finish(); the value passed is the image's
        // mBigUrl, not its mId.
        if(ImageActivity.getDeleteListener(activity) != null)
        {
            ImageActivity.getDeleteListener(activity).onItemDeleted(itemId);
        }
    }
}
