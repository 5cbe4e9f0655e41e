/*
 * Backs a ViewPager with the DubingVoiceListFragment tabs given to refreshTabData, taking each
 * page title from its fragment. Since getItemPosition returns POSITION_NONE, every page is
 * recreated when the pager is notified of a change. instantiateItem reads a saved-state field
 * declared on the fragment's superclass by reflection and sets that Bundle's class loader to the
 * fragment's own.
 */
package com.sybelio.dub.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sybelio.dub.fragment.DubingVoiceListFragment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 名称：DubingVoicePagerTabAdapter
 * 描述：作业配音My历史Tab适配器
 */
public class DubingVoicePagerTabAdapter extends FragmentStatePagerAdapter {
	private List<DubingVoiceListFragment> mFragmentLists;

	public DubingVoicePagerTabAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * 刷新Tab页数据
	 **/
	public void refreshTabData(List<DubingVoiceListFragment> pagerFragments) {
		// A null or empty list is ignored and the previous tabs stay. The list is kept by
		// reference, and this method does not notify the pager.
		if (pagerFragments != null && pagerFragments.size() > 0) {
			this.mFragmentLists = pagerFragments;
		}
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem(int position) {
		// Throws if called before any tabs are set, since the list starts null.
		return mFragmentLists.get(position);
	}

	@Override
	public int getCount() {
		if (mFragmentLists != null) {
			return mFragmentLists.size();
		}
		return 0;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (mFragmentLists != null) {
			return mFragmentLists.get(position).getCurrentTitle();
		}
		return "";
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment f = (Fragment) super.instantiateItem(container, position);

		// 为Fragment保存的状态Bundle设置ClassLoader，使其中的数据能被正确反序列化
		Field field;
		try {
			// Only the direct superclass is searched; if it doesn't declare the field, the
			// exception is caught and the fragment is returned unchanged.
			field = f.getClass().getSuperclass().getDeclaredField("mSavedFragmentState");
			if (field != null) {
				field.setAccessible(true);
				Bundle bundle = (Bundle) field.get(f);
				if (bundle != null) {
					bundle.setClassLoader(f.getClass().getClassLoader());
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

}
