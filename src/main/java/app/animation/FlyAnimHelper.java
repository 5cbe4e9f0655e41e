/*
 * Flies copies of an icon from a start view to an end view, then shows a short text label below a
 * third view. A caller fills a FlyAnimBuilder and calls show(), which runs flyItems: it measures
 * every view in window coordinates, converts those to margins inside parentView, and adds one
 * ImageView per item to layoutView. A FlyAnimCounter shared by all item animators counts starts
 * and ends, and the last animator to finish calls showLabel, which adds a fading TextView and
 * removes it after one second.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetia.bedrock.R;
import com.sybelio.utils.Utils;

import app.util2.ScreenUtils;

public class FlyAnimHelper {

    /**
     * Collects the views and text for one run; endView and labelTargetView must be set before
     * show(), because flyItems reads them without a null check.
     */
    public static class FlyAnimBuilder {
        private View startView;
        private View endView;
        private View labelTargetView;
        private int count;
        private String label;
        private int labelColor;

        /**
         * No setter changes this, so every run flies this drawable.
         */
        private int iconRes = R.drawable.dd_study_ic_bamboo;
        private final ViewGroup parentView;
        /**
         * Starts as parentView; margins are always measured against parentView, so a different
         * layoutView should share its origin or the icons land offset.
         */
        private ViewGroup layoutView;

        public FlyAnimBuilder(ViewGroup parentView) {
            this.parentView = parentView;
            this.layoutView = this.parentView;
        }

        public FlyAnimBuilder setStartView(View startItemView) {
            startView = startItemView;
            return this;
        }

        public FlyAnimBuilder setEndView(View endItemView) {
            endView = endItemView;
            return this;
        }

        public FlyAnimBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public FlyAnimBuilder setLabelTargetView(ViewGroup labelTragetView) {
            labelTargetView = labelTragetView;
            return this;
        }

        public FlyAnimBuilder setLayoutView(ViewGroup layoutView) {
            this.layoutView = layoutView;
            return this;
        }

        public FlyAnimBuilder setLabel(String showLabel) {
            label = showLabel;
            return this;
        }

        public FlyAnimBuilder setLabelColor(int showLabelColor) {
            labelColor = showLabelColor;
            return this;
        }

        /**
         * A count of zero or less draws nothing at all.
         */
        public void show() {
            if (count > 0) {
                FlyAnimHelper.play(this);
            }
        }
    }

    /**
     * Shared by every animator of one run so the label is shown once, after the last icon lands.
     */
    public static class FlyAnimCounter {
        /* 动画开始的个数 */
        public int startedCount;
        /* 动画结束的个数 */
        public int endedCount;

        private FlyAnimCounter() {
        }

        public void markStarted() {
            ++startedCount;
        }

        public void markEnded() {
            ++endedCount;
        }

        /**
         * 判断是否所有的动画都已经结束
         *
         * @return true所有动画结束，false 存在动画未结束
         */
        public boolean isAllEnded() {
            // All starts are counted in the loop before any animator can end, so this only turns
            // true on the last end.
            return endedCount >= startedCount;
        }
    }

    public static void play(final FlyAnimBuilder builder) {
        flyItems(builder);
    }

    public static void showLabel(String showLabel, int showLabelColor, Rect countLabelRect, ViewGroup parentView) {
        animateLabel(showLabel, showLabelColor, countLabelRect, parentView);
    }

    /**
     * Either missing container silently skips the whole run.
     */
    private static void flyItems(final FlyAnimBuilder builder) {
        if (builder.parentView == null) {
            return;
        }
        if (builder.layoutView == null) {
            return;
        }
        int[] parentLocation = new int[2];
        Rect parentViewRect = new Rect();
        builder.parentView.getLocationInWindow(parentLocation);
        builder.parentView.getLocalVisibleRect(parentViewRect);

        int[] startLocation = new int[2];
        Rect startViewRect = new Rect();
        if (builder.startView != null) {
            builder.startView.getLocationInWindow(startLocation);
            builder.startView.getLocalVisibleRect(startViewRect);
        } else {
            // Without a start view the icons start from the middle of the parent's visible area.
            startLocation[0] = parentViewRect.width() / 2;
            startLocation[1] = parentViewRect.height() / 2;
        }

        int[] endLocation = new int[2];
        Rect endViewRect = new Rect();
        // Caps the number of icons per run, whatever the count.
        int animCount = 10;
        Context context = builder.parentView.getContext();
        builder.endView.getLocationInWindow(endLocation);
        builder.endView.getLocalVisibleRect(endViewRect);

        int[] labelTaretLocation = new int[2];
        Rect labelTaretViewRect = new Rect();
        builder.labelTargetView.getLocationInWindow(labelTaretLocation);
        builder.labelTargetView.getLocalVisibleRect(labelTaretViewRect);

        // Centers an icon sized like the end view on the start view; e.g. start at window x 300,
        // parent at 0, start width 100, end width 40, no padding gives 300 + 50 - 20 = 330.
        int startLeftMargin = (startLocation[0] - parentLocation[0]) + startViewRect.width() / 2 - endViewRect.width() / 2 - builder.parentView.getPaddingStart();
        int startTopMargin = (startLocation[1] - parentLocation[1]) + startViewRect.height() / 2 - endViewRect.height() / 2;

        int endLeftMargin = (endLocation[0] - parentLocation[0]) - builder.parentView.getPaddingStart();
        int endTopMargin = (endLocation[1] - parentLocation[1]);

        // Half the status bar height is added to both end margins, the left one included.
        int paddingStatusBar = ScreenUtils.INSTANCE.getStatusBarHeight() / 2;
        endTopMargin += paddingStatusBar;
        endLeftMargin += paddingStatusBar;

        int labelTargetLeftMargin = (labelTaretLocation[0] - parentLocation[0]) - builder.parentView.getPaddingStart();
        int labelTargetTopMargin = (labelTaretLocation[1] - parentLocation[1]);

        int labelWidth = Utils.dip2px(context, 80);
        // The label box is 80dp by 20dp, 10dp below the label target and centered on it
        // horizontally.
        int labelTopMargin = labelTargetTopMargin + labelTaretViewRect.height() + Utils.dip2px(context, 10);
        int labelLeftMargin = labelTargetLeftMargin + labelTaretViewRect.width() / 2 - labelWidth / 2;
        final Rect showLabelRect = new Rect(labelLeftMargin, labelTopMargin, labelLeftMargin + labelWidth, labelTopMargin + Utils.dip2px(context, 20));

        // Both translations are pulled back by half the end view's height, or by 20dp when that
        // height is zero.
        float endx = endViewRect.height() == 0 ? Utils.dip2px(context, 20) : endViewRect.height() / 2.0f;
        float transX = endLeftMargin - startLeftMargin - endx;
        float transY = endTopMargin - startTopMargin - endx;

        float rotation = 10f;

        final FlyAnimCounter current = new FlyAnimCounter();

        // With count 3, icons start at 0, 200 and 400ms, each lasting 300ms, so the label appears
        // when the third ends at 700ms.
        for (int i = 0; i < Math.min(builder.count, animCount); i++) {
            final ImageView imageView = new ImageView(context);
            imageView.setImageResource(builder.iconRes);
            imageView.setRotation(Math.abs(rotation));
            // Kept hidden during its start delay and shown by onAnimationStart.
            imageView.setVisibility(View.INVISIBLE);
            imageView.setScaleX(1.5f);
            imageView.setScaleY(1.5f);

            // Inserting animating views
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(endViewRect.width(), endViewRect.height());
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = startLeftMargin;
            params.topMargin = startTopMargin;
            // Each icon is sized like the end view and starts at the computed start margins.
            builder.layoutView.addView(imageView, params);

            // Counted before start() so the count covers every icon before any animator can end.
            current.markStarted();
            // Define animation for the target view
            ObjectAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(imageView
                    , PropertyValuesHolder.ofFloat("translationX", 0, transX)
                    , PropertyValuesHolder.ofFloat("translationY", 0, transY)
                    , PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1.5f, 1.0f)
                    , PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1.5f, 1.0f)
                    , PropertyValuesHolder.ofFloat("alpha", 0.3f, 1.0f)
                    , PropertyValuesHolder.ofFloat("rotation", Math.abs(rotation), 0));
            rotate.setDuration(300);
            rotate.setInterpolator(new DecelerateInterpolator());
            rotate.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (null != imageView) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each icon removes itself from its parent on end, so repeated runs leave no
                    // leftover views.
                    imageView.setVisibility(View.GONE);
                    if (null != imageView.getParent()) {
                        ((ViewGroup) imageView.getParent()).removeView(imageView);
                    }
                    current.markEnded();
                    // Only the final icon passes this check and triggers the label.
                    if (current.isAllEnded()) {
                        showLabel(builder.label,builder.labelColor, showLabelRect, builder.layoutView);
                    }
                }
            });
            // Staggers icons 200ms apart.
            rotate.setStartDelay(i * 200);
            rotate.start();
        }
    }

    private static void animateLabel(String showLabel, int showLabelColor, Rect countLabelRect, ViewGroup parentView) {
        // A negative corner means the box would lie above or left of the container, so the label
        // is skipped.
        if (countLabelRect.left < 0 || countLabelRect.top < 0) {
            /* 宽或高坐标数值超出范围，不显示动画 */
            return;
        }
        final AppCompatTextView labelView = new AppCompatTextView(parentView.getContext());
        labelView.setTextColor(showLabelColor);
        labelView.setText(showLabel);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        labelView.setTypeface(null, Typeface.BOLD);
        labelView.setGravity(Gravity.CENTER);

        // Inserting animating views
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(countLabelRect.width(), countLabelRect.height());
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.leftMargin = countLabelRect.left;
        params.topMargin = countLabelRect.top;
        parentView.addView(labelView, params);

        // Define animation for the target view
        ObjectAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(labelView
                , PropertyValuesHolder.ofFloat("alpha", 0.9f, 1.0f, 0.8f));
        // The label fades from 0.9 up to full and down to 0.8 over one second, then removes
        // itself.
        rotate.setDuration(1000);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                labelView.setVisibility(View.GONE);
                if (null != labelView.getParent()) {
                    ((ViewGroup) labelView.getParent()).removeView(labelView);
                }
            }
        });
        rotate.start();
    }
}
