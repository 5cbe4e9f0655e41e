/*
 * Keeps ImageActivity in step with the pager. On each page selection it stores the new index,
 * refreshes the page number and caption, and for network images starts loading that page through
 * showCurrentItem. The index must be stored first, because both refreshes and showCurrentItem read
 * it. Scroll callbacks are ignored.
 */
package com.fenvetia.bedrock.widget.takeimage;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener implements
        ViewPager.OnPageChangeListener
{
    public final ImageActivity activity;

    public PageChangeListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void onPageSelected(int position) {
        ImageActivity.setCurrentPosition(activity, position);
        ImageActivity.runUpdatePageNumber(activity);
        ImageActivity.runUpdateTitleAndComment(activity);
        if(ImageActivity.getImageSource(activity) == ImageActivity.ImageSource.FromUrl) {
            ImageActivity.runShowCurrentItem(activity);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageScrollStateChanged(final int state)
    {

    }
}
