/*
 * Shows an ad strip that switches between a small icon-and-title bar and a large image card, based
 * on the current playback position, and reports shows and clicks to ADInfoManager. Once the layout
 * is inflated, the child views are looked up. Each later call to setAdViewVisible then fills both
 * variants from the manager's current AdInfo and picks one of them. Three flags are shared between
 * methods. One records that the user clicked or closed the ad, after which only the small bar
 * appears. The other two make sure each variant's show is reported at most once per view instance.
 */
package com.sybelio.library.dubandgrade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.dubandgrade.bean.AdInfo;
import com.sybelio.library.dubandgrade.bridge.IDubAndGradeCallBack;
import com.sybelio.library.dubandgrade.manager.ADInfoManager;
import com.sybelio.library.views.AutoDownloadImgView;

public class CommonAdView extends RelativeLayout implements View.OnClickListener {
    private LinearLayout mSmallLayout;
    private AutoDownloadImgView mSmallImgView;
    private TextView mSmallTextView;

    private RelativeLayout mBigLayout;
    private AutoDownloadImgView mBigImageView;
    private TextView mBigTitleView;
    private TextView mBigContentView;
    private ImageView mBigClose;

    private boolean isShowSmallOnly=false;//是否一直展示小图
    private boolean isHaveSmallLog=false;//是否已经有小图日志
    private boolean isHaveBigLog=false;//是否已经有大图日志

    public CommonAdView(Context context) {
        super(context);
    }

    public CommonAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from onFinishInflate, so the ids are already present as children. Both variants start
     * visible until setAdViewVisible chooses between them.
     */
    private void initView(){

        mSmallLayout=(LinearLayout)findViewById(R.id.ad_small_view);
        mSmallImgView=(AutoDownloadImgView)findViewById(R.id.ad_small_img);
        mSmallTextView=(TextView) findViewById(R.id.ad_small_title);

        mBigLayout=(RelativeLayout) findViewById(R.id.ad_big_view);
        mBigImageView=(AutoDownloadImgView) findViewById(R.id.ad_big_img);
        mBigTitleView=(TextView) findViewById(R.id.ad_big_title);
        mBigContentView=(TextView) findViewById(R.id.ad_big_content);
        mBigClose=(ImageView) findViewById(R.id.ad_close_btn);
        mSmallLayout.setVisibility(VISIBLE);
        mBigLayout.setVisibility(VISIBLE);
        mBigClose.setOnClickListener(this);
        mSmallLayout.setOnClickListener(this);
        mBigLayout.setOnClickListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * When the ad is hidden or the manager has no ad, only the two children are hidden. The
     * visibility of this view itself is left as it was.
     */
    public void setAdViewVisible(boolean isVisible,int currentPosition){
        AdInfo adInfo=ADInfoManager.getInstance().getAdInfo();
        if(isVisible && adInfo!=null){
            mSmallImgView.setUrl(adInfo.getIconUrl());
            mSmallTextView.setText(adInfo.getTitle());
            mBigImageView.setUrl(adInfo.getImageUrl());
            mBigTitleView.setText(adInfo.getTitle());
            mBigContentView.setText(adInfo.getDesc());
            setVisibility(VISIBLE);

            // Both bounds are strict. For example, with start 10 and end 20, position 15 gives the
            // big card, while 10 or 20 gives the small bar. After a click or close, the small bar
            // is always chosen.
            if(adInfo.getStartTime()<currentPosition&&adInfo.getEndTime()>currentPosition&&!isShowSmallOnly){
                mSmallLayout.setVisibility(GONE);
                mBigLayout.setVisibility(VISIBLE);
                if(!isHaveBigLog) {
                    // Passing false reports the big variant. The flag is never reset, so a second
                    // entry into the big branch sends no report.
                    ADInfoManager.getInstance().adShowSmallOrBig(false);
                    isHaveBigLog=true;
                }
            }else{
                mSmallLayout.setVisibility(VISIBLE);
                mBigLayout.setVisibility(GONE);
                if(!isHaveSmallLog) {

                    // Passing true reports the small variant, again only the first time this view
                    // shows it.
                    ADInfoManager.getInstance().adShowSmallOrBig(true);
                    isHaveSmallLog=true;
                }
            }
        }else{
            mSmallLayout.setVisibility(GONE);
            mBigLayout.setVisibility(GONE);

        }

    }
    /**
     * Both click paths only set isShowSmallOnly. The switch to the small bar takes effect on the
     * next setAdViewVisible call.
     */
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.ad_small_view||id==R.id.ad_big_view){
            AdInfo adInfo=ADInfoManager.getInstance().getAdInfo();
            if(adInfo!=null){
                isShowSmallOnly=true;
                ADInfoManager.getInstance().adClickAdView(false);
                // Opens the ad URL through the H5 click callback, and only when an ad is currently
                // loaded.
                ADInfoManager.getInstance().openCallback(IDubAndGradeCallBack.TYPE_CLICK_H5,adInfo.getAdUrl());
            }
        }else if(id==R.id.ad_close_btn){
            isShowSmallOnly=true;
            // Closing reports the close and stops the big card from showing again, but does not
            // hide the view.
            ADInfoManager.getInstance().adClickAdView(true);
        }
    }
}
