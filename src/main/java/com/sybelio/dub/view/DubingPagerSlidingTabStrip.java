/*
 * setViewPager registers a page listener that records the current position and swipe offset,
 * restyles the tabs when a page is selected, and forwards every event to an optional delegate. It
 * then builds the tabs. notifyDataSetChanged rebuilds one TextView per adapter page, and the
 * padding, expand and caps setters call it because those values are only applied when tabs are
 * built. The colour, height and line-padding setters only redraw. onDraw slides the indicator from
 * the current tab toward the next by the swipe offset.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs (the page titles of a ViewPager) with a line under the selected one; tapping a tab
 * shows its page.
 */
public class DubingPagerSlidingTabStrip extends HorizontalScrollView {

    /** A tab was tapped. */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /** A page became the selected one. */
    public interface OnPageSelectListener {
        void onPageSelect(int index);
    }

    /**
     * The scroll view's single child; it holds one TextView per page in adapter order, so a
     * child's index equals its page index.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegatePageListener;
    private OnTabClickListener mOnTabClickListener;
    private OnPageSelectListener mOnPageSelectListener;
    /**
     * The page the indicator and the selected text size follow; it is set by pager callbacks and
     * on every rebuild.
     */
    private int mCurrentPosition;
    /**
     * Fraction from 0 to 1 of the way from mCurrentPosition to the next page during a swipe; 0
     * once a page is selected.
     */
    private float mCurrentPositionOffset;
    /**
     * Indicator thickness in pixels, drawn flush with the strip's bottom edge.
     */
    private int mIndicatorHeight = 6;
    /**
     * Inset in pixels of the indicator line from each side of its tab.
     */
    private int mTabLinePaddingLeftRight;
    /**
     * Left and right padding in pixels of each tab; it is read only while tabs are built.
     */
    private int mTabPaddingLeftRight = 24;
    /**
     * Both sizes are in sp and start equal, so the selected tab looks the same as the others until
     * setTextSize is called with different values.
     */
    private int mTextSize = 14;
    private int mSelectedTextSize = 14;
    /**
     * When true every tab gets weight 1 and width 0, so the tabs share the strip equally;
     * otherwise each tab wraps its text and the strip can scroll.
     */
    private boolean mShouldExpand;
    private boolean mAllCaps = true;

    public DubingPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public DubingPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the container stretch to the strip's width, so the weighted tabs have space to
        // share when the strip is wider than its content.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this the indicator would never be painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // The listener is added rather than set, so other listeners on the pager keep working;
        // calling setViewPager twice adds a second listener.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentPosition = position;
                mCurrentPositionOffset = positionOffset;
                // Redraws on every scroll step so the indicator follows the finger.
                invalidate();
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Clears the offset so the indicator rests exactly under the selected tab.
                mCurrentPositionOffset = 0;
                updateTabStyles();
                if (mOnPageSelectListener != null) {
                    mOnPageSelectListener.onPageSelect(position);
                }
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Builds the tabs right away from the adapter the pager already has.
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's titles. */
    public void notifyDataSetChanged() {
        // Old tabs are removed first, so the strip is empty when there is no pager or no adapter.
        mTabsContainer.removeAllViews();
        if (mPager == null || mPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = mPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of the index for the click listener below to capture.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title still gives a tab with empty text, so each page keeps one tab and
            // indices stay aligned.
            tab.setText(title == null ? "" : (mAllCaps ? title.toString().toUpperCase() : title));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextColor(Color.WHITE);
            tab.setPadding(mTabPaddingLeftRight, 0, mTabPaddingLeftRight, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the item makes the pager's onPageSelected restyle the tabs; the tab
                    // listener is told after that call.
                    mPager.setCurrentItem(position);
                    if (mOnTabClickListener != null) {
                        mOnTabClickListener.onTabClick(position);
                    }
                }
            });
            LinearLayout.LayoutParams lp = mShouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(tab, lp);
        }
        // Takes the pager's current page so the indicator and the styles match it after a rebuild.
        mCurrentPosition = mPager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            // Only the tab at mCurrentPosition gets mSelectedTextSize; all the others get
            // mTextSize.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == mCurrentPosition ? mSelectedTextSize : mTextSize);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing when there are no tabs or the position points past the last tab, for
        // example when the adapter shrank and the tabs were not yet rebuilt.
        if (mTabsContainer.getChildCount() == 0 || mCurrentPosition >= mTabsContainer.getChildCount()) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // Blends between this tab and the next by the offset: with this tab spanning 0 to 100, the
        // next spanning 100 to 250 and an offset of 0.5, the line spans 50 to 175.
        if (mCurrentPositionOffset > 0 && mCurrentPosition < mTabsContainer.getChildCount() - 1) {
            View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
            left = left + (next.getLeft() - left) * mCurrentPositionOffset;
            right = right + (next.getRight() - right) * mCurrentPositionOffset;
        }
        int height = getHeight();
        // The line is inset by mTabLinePaddingLeftRight on each side and covers the bottom
        // mIndicatorHeight pixels of the strip.
        canvas.drawRect(left + mTabLinePaddingLeftRight, height - mIndicatorHeight, right - mTabLinePaddingLeftRight,
                height, mIndicatorPaint);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegatePageListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    public void setmOnPageSelectListener(OnPageSelectListener listener) {
        mOnPageSelectListener = listener;
    }

    /** Text size in sp of the tabs and of the selected tab. */
    public void setTextSize(int textSize, int selectedTextSize) {
        mTextSize = textSize;
        mSelectedTextSize = selectedTextSize;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        // Changing the colour only needs a redraw; the tabs themselves are unchanged.
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    public void setTabLinePaddingLeftRight(int padding) {
        mTabLinePaddingLeftRight = padding;
        invalidate();
    }

    public void setTabPaddingLeftRight(int padding) {
        mTabPaddingLeftRight = padding;
        // Padding is applied only when tabs are created, so the tabs must be rebuilt for the
        // change to show.
        notifyDataSetChanged();
    }

    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        notifyDataSetChanged();
    }

    public void setAllCaps(boolean allCaps) {
        mAllCaps = allCaps;
        notifyDataSetChanged();
    }
}
