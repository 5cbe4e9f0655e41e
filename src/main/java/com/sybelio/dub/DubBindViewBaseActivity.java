/*
 * Sets the content view from getLayoutId after the base onCreate and binds annotated views with
 * ButterKnife, printing and swallowing bind errors; an id of zero or less skips both steps.
 */
package com.sybelio.dub;

import android.os.Bundle;

import butterknife.ButterKnife;

public abstract class DubBindViewBaseActivity extends DubBaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getLayoutId() > 0) {
			setContentView(getLayoutId());
			try {
				ButterKnife.bind(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public abstract int getLayoutId();
}
