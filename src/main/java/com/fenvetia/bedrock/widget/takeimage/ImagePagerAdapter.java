/*
 * Supplies ViewPager with the ImageItem views the activity built in onCreate, one per pagerItems
 * entry, so the adapter never creates views itself. The count follows pagerItems on every call.
 * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, which deletion relies on.
 * Local images are loaded here; network images are loaded through ImageActivity.showCurrentItem.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvetia.bedrock.R;

import java.io.File;

public class ImagePagerAdapter extends PagerAdapter
{
    public final ImageActivity activity;

    public ImagePagerAdapter(final ImageActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return ImageActivity.getPagerItems(activity).size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the view itself, so identity decides the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // The pre-built view for this index is added at full size to the pager.
        ImageItem item = ImageActivity.getImageItems(activity).get(position);
        ((ViewPager) container).addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        if(ImageActivity.getImageSource(activity) == ImageActivity.ImageSource.FromLocalStorage){

            // In local mode mBigUrl is a file path, so the image loads straight from disk each
            // time the page is instantiated.
            item.setImage(new File(ImageActivity.getPagerItems(activity).get(position).mBigUrl), false);
        }

        item.setBackgroundColor(activity.getResources().getColor(R.color.student_class_upload_image_item_page_bg_color));
        return item;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as removed on notifyDataSetChanged, so after a deletion the views
        // are re-added at their shifted positions.
        return PagerAdapter.POSITION_NONE;
    }
}
