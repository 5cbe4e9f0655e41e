/*
 * Same layout-and-bind step as DubBindViewBaseActivity for fragment activities, except that bind
 * errors are not caught here.
 */
package com.sybelio.dub;

import android.os.Bundle;

import butterknife.ButterKnife;

public abstract class DubBindViewBaseFragmentActivity extends DubBaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getLayoutId() > 0) {
			setContentView(getLayoutId());
			ButterKnife.bind(this);
		}
	}

	public abstract int getLayoutId();
}
