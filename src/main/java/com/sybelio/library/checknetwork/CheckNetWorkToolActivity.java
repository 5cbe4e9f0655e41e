/*
 * Builds, in code, a menu of three network tools under a 48 dp header. Each entry's click calls
 * one protected hook: goCheckNetWork, goCheckNetWorkSpeed with SPEED_TEST_URL, or
 * goToNetworkDiagnoActivity. The hooks are empty here, so the taps have no effect unless a
 * subclass overrides them. The header view fields are protected, so a subclass can also set their
 * text and image.
 */
package com.sybelio.library.checknetwork;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.utils.Utils;

/**
 * Network tool menu: a header (back, title, tool icon) and three entries, network check, speed test
 * and diagnosis, which call goCheckNetWork / goCheckNetWorkSpeed / goToNetworkDiagnoActivity.
 */
public class CheckNetWorkToolActivity extends Activity {

    /** Speed test page handed to goCheckNetWorkSpeed. */
    public static final String SPEED_TEST_URL = "https://speedtest.example/";

    protected TextView mLeftTextView;
    protected TextView mCenterTextView;
    protected ImageView mToolIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected void initView() {
        RelativeLayout root = new RelativeLayout(this);
        // Same ids as the diagnosis screen's layout; the header id is what the entries' BELOW rule
        // refers to.
        root.setId(R.id.network_check_network_tool_layout);
        RelativeLayout header = new RelativeLayout(this);
        header.setId(R.id.network_check_common_header_title_layout);
        // The left view gets no text here; tapping it closes the screen.
        mLeftTextView = new TextView(this);
        mLeftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        left.addRule(RelativeLayout.CENTER_VERTICAL);
        header.addView(mLeftTextView, left);
        mCenterTextView = new TextView(this);
        mCenterTextView.setText("网络检测工具");
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        header.addView(mCenterTextView, center);
        // No image is set on the icon here; it sits at the header's right edge, vertically
        // centred.
        mToolIcon = new ImageView(this);
        RelativeLayout.LayoutParams icon = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        icon.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        icon.addRule(RelativeLayout.CENTER_VERTICAL);
        header.addView(mToolIcon, icon);
        root.addView(header, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 48)));

        LinearLayout entries = new LinearLayout(this);
        // Entries stack top to bottom in the order they are added.
        entries.setOrientation(LinearLayout.VERTICAL);
        entries.addView(entry("网络检测", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCheckNetWork();
            }
        }));
        entries.addView(entry("网速测试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCheckNetWorkSpeed(SPEED_TEST_URL);
            }
        }));
        entries.addView(entry("网络诊断", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNetworkDiagnoActivity();
            }
        }));
        // Wraps its height, so the list takes only as much space as the three entries need below
        // the header.
        RelativeLayout.LayoutParams below = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        below.addRule(RelativeLayout.BELOW, R.id.network_check_common_header_title_layout);
        root.addView(entries, below);
        setContentView(root);
    }

    /**
     * Builds one tappable row: its text is vertically centred and the row is at least 48 dp tall,
     * so short labels still give a full-height touch target.
     */
    private TextView entry(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight(Utils.dip2px(this, 48));
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Empty hook for the first entry; overriding it is the only way that tap does anything.
     */
    protected void goCheckNetWork() {
    }

    /**
     * Receives SPEED_TEST_URL from the second entry; the base version ignores it.
     */
    protected void goCheckNetWorkSpeed(String url) {
    }

    /**
     * Empty hook for the third entry.
     */
    protected void goToNetworkDiagnoActivity() {
    }
}
