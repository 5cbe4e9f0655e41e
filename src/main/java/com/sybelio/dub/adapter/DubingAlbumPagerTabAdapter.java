/*
 * Supplies one DubingAlbumListFragment page per level, each created fresh with the level, category
 * id and category name packed into its arguments, and titles each tab with the level name.
 * setmLevelInfos and setCategoryIdName must be called before pages are built, since getItem reads
 * both when it creates a page. instantiateItem also sets a class loader on the restored fragment's
 * saved state bundle when one is present.
 */
package com.sybelio.dub.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sybelio.dub.bean.DubLevelInfo;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.fragment.DubingAlbumListFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DubingAlbumPagerTabAdapter extends FragmentStatePagerAdapter {
    private List<DubLevelInfo> mLevelInfos = new ArrayList<DubLevelInfo>();
    private String mCategoryId = "";
    private String mCategoryName = "";
    private int parentTabNum = 0; // pager number

    public DubingAlbumPagerTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        if (mLevelInfos != null) {
            return mLevelInfos.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int i) {
        if (mLevelInfos != null && mLevelInfos.size() >= i) {
            Bundle bundle = new Bundle();
            Fragment fragment = null;
            fragment = new DubingAlbumListFragment();
            // The level goes in as a Serializable value, so it survives when the pager saves and
            // restores the fragment's arguments.
            bundle.putSerializable(DubingConstants.KEY_LEVEL_DATA, mLevelInfos.get(i));
            bundle.putString(DubingConstants.KEY_CATEGORY_ID, mCategoryId);
            bundle.putString(DubingConstants.KEY_CATEGORY_NAME, mCategoryName);
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }

    public void setCategoryIdName(String categoryId, String categoryName) {
        mCategoryId = categoryId;
        mCategoryName = categoryName;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position or a missing list gives an empty title instead of throwing.
        if (mLevelInfos != null && mLevelInfos.size() > position) {
            return mLevelInfos.get(position).getLevel_name();
        }
        return "";
    }

    /**
     * 给内存碎片修复补丁
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The superclass returns the cached or restored fragment for this position, or calls
        // getItem to make a new one.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        try {
            // The field is looked up only on the fragment's direct superclass; if that class does
            // not declare it, NoSuchFieldException is caught and printed and the fragment is
            // returned unchanged.
            Field field = f.getClass().getSuperclass().getDeclaredField("mSavedFragmentState");
            if (field != null) {
                field.setAccessible(true);
                Bundle b = (Bundle) field.get(f);
                if (b != null) {
                    // Giving the bundle the fragment's own class loader lets it unparcel app
                    // classes, such as Serializable values, when the state is read.
                    b.setClassLoader(f.getClass().getClassLoader());
                }
                field.setAccessible(false);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return f;
    }

    /**
     * Keeps the caller's list; the pager learns of a new count only after notifyDataSetChanged is
     * called.
     */
    public void setmLevelInfos(List<DubLevelInfo> levelInfos) {
        mLevelInfos = levelInfos;
    }

    public void setParentTabNum(int parentTabNum) {
        this.parentTabNum = parentTabNum;
    }
}
