/*
 * Shows network check results in a list that a subclass supplies: initView calls the initLayout
 * hook and binds an ArrayAdapter over mResults, and check() refills that same list from
 * CheckNetUtils.checkNetwork, which runs on a worker thread.
 */
package com.sybelio.library.checknetwork;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Network check screen: the subclass sets its layout and binds mlvCheckList in initLayout(); check()
 * runs CheckNetUtils.checkNetwork and lists its lines.
 */
public class CheckNetWorkActivity extends Activity {

    protected ListView mlvCheckList;

    private final List<String> mResults = new ArrayList<>();

    private ArrayAdapter<String> mAdapter;

    protected void initLayout() {
    }

    protected void initView() {
        // Runs first so a subclass can set its content view and assign mlvCheckList; the adapter
        // is attached only if it did.
        initLayout();
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mResults);
        if (mlvCheckList != null) {
            mlvCheckList.setAdapter(mAdapter);
        }
    }

    protected void check() {
        mResults.clear();
        mResults.add("正在检测…");
        mAdapter.notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread; the list is replaced on the UI thread because the
                // adapter reads mResults there.
                final List<String> lines = CheckNetUtils.checkNetwork(getApplicationContext());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mResults.clear();
                        mResults.addAll(lines);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
