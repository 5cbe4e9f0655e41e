/*
 * Builds a diagnosis screen in code and runs CheckNetUtils.checkNetwork as soon as it opens.
 * onCreate must call initView before startDiagno, because startDiagno writes into mResultView,
 * which initView creates. Each diagnosis runs on a new worker thread and posts its joined lines
 * back to the UI thread, and the right-hand header text starts another run.
 */
package com.sybelio.library.checknetwork;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * Network diagnosis: a header (back, title, "restart" on the right) and the result text
 * (network_check_start_result), filled from CheckNetUtils.checkNetwork when the screen opens.
 */
public class CheckNetWorkDiagnoActivity extends Activity {

    protected TextView mLeftView;
    protected TextView mTitleView;
    protected TextView mRightView;

    private TextView mResultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        startDiagno();
    }

    protected void initView() {
        RelativeLayout root = new RelativeLayout(this);
        // The root and header ids let the result area be placed BELOW the header through a
        // RelativeLayout rule.
        root.setId(R.id.network_check_network_tool_layout);
        RelativeLayout header = new RelativeLayout(this);
        header.setId(R.id.network_check_common_header_title_layout);
        // No text or icon is set on the left view here; it only closes the screen when tapped.
        mLeftView = new TextView(this);
        mLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        left.addRule(RelativeLayout.CENTER_VERTICAL);
        header.addView(mLeftView, left);
        mTitleView = new TextView(this);
        mTitleView.setText("网络诊断");
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        header.addView(mTitleView, center);
        mRightView = new TextView(this);
        mRightView.setText("重新诊断");
        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDiagno();
            }
        });
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        right.addRule(RelativeLayout.CENTER_VERTICAL);
        header.addView(mRightView, right);
        // The header spans the full width and is 48 dp tall, converted to pixels by Utils.dip2px.
        root.addView(header, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 48)));

        LinearLayout resultLayout = new LinearLayout(this);
        mResultView = new TextView(this);
        mResultView.setId(R.id.network_check_start_result);
        resultLayout.addView(mResultView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Fills the space left under the header; without the BELOW rule it would be laid over the
        // header at the top.
        RelativeLayout.LayoutParams below = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        below.addRule(RelativeLayout.BELOW, R.id.network_check_common_header_title_layout);
        root.addView(resultLayout, below);
        setContentView(root);
    }

    private void startDiagno() {
        // Shown until the worker thread posts its result; a second tap before then starts another
        // thread, and whichever finishes last sets the text.
        mResultView.setText("正在诊断…");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> lines = CheckNetUtils.checkNetwork(getApplicationContext());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // One line per entry, e.g. three entries give three lines with two newline
                        // separators; an empty list leaves the view blank.
                        mResultView.setText(TextUtils.join("\n", lines));
                    }
                });
            }
        }).start();
    }
}
