/*
 * A View that shows one bitmap through a ScrollableBitmapDrawable and lets the user pan it with
 * drag and fling, zoom it with two fingers, and toggle its zoom with a double tap. setImageBitmap
 * or setImageFile installs the drawable, and updateScaleBounds derives the min, fit and max scales
 * from the view width. Touches reach MulitPointTouchListener first, which consumes them only while
 * pinching; otherwise onTouchEvent feeds the GestureDetector and ScrollGestureListener. The two
 * listeners share the multiTouched flag so that single-finger gestures are dropped during a pinch.
 * Fling motion is advanced by the Scroller in computeScroll, and zoom animations by polling
 * ScaleAnimation2 in onDraw while animating is set.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.Scroller;

import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.Utils;

import app.image.bridge.ScrollableBitmapDrawable;

import java.io.File;

public class ZoomImageView extends View{

	private static final float DEFAULT_SCALE = 1.0f;
	/** 允许识别为缩放的触摸点距离差的最小值 */
	private static final float MIN_PINCH_DISTANCE = 10f;
	/** 缩放的最大大小，相对于图像宽高 */
	private static final float MAX_ZOOM = 3;
	/** 缩放的最小大小，相对于图像宽高 */
	private static final float MIN_ZOOM = 1;
	/** 缩放动画播放时长 */
	private static final int ANIMATION_DURATION = 300;
	/** 超过该尺寸时调整渲染模式 */
	private static final int MAX_BITMAP_SIZE = 1024;

	/** 调度动画 */
	private Scroller scroller;
	/** 手势监听器 */
	private ScrollGestureListener gestureListener;

	/** 手势检测器 */
	private GestureDetector gestureDetector;
	/** 是否允许缩放 */
	private boolean zoomable;

	/** 设置的图像 */
	private Bitmap bitmap;
	/** 图像的宽度 */
	private int bitmapWidth;

	/** 绘制图像的Drawable */
	private ScrollableBitmapDrawable drawable;

	/** 当前缩放的最小允许值 */
	private float minScale;
	/** 图像宽度适应控件宽度时的缩放值 */
	private float fitScale;
	/** 当前缩放的最大允许值 */
	private float maxScale;
	/** 单击事件监听器 */
	private OnClickListener clickListener;
	/** 长按事件监听器 */
	private OnLongClickListener longClickListener;
	/** 是否正在显示动画 */
	private boolean animating;
	/** 缩放动画 */
	private ScaleAnimation2 scaleAnimation;

	/**
	 * The drawable must exist before initView, because initView calls setZoomable, which runs
	 * updateScaleBounds and sets the drawable's scale.
	 */
	public ZoomImageView(Context context) {
		super(context);
		this.drawable = new ScrollableBitmapDrawable(null);
		this.minScale = MIN_ZOOM;
		this.fitScale = MIN_ZOOM;
		this.maxScale = MIN_ZOOM;
		this.zoomable = true;

		initView();
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.drawable = new ScrollableBitmapDrawable(null);
		this.minScale = MIN_ZOOM;
		this.fitScale = MIN_ZOOM;
		this.maxScale = MIN_ZOOM;
		this.zoomable = true;
		
		initView();
	}


	/**
	 * 根据宽高范围重新设置缩放范围
	 */
	private void updateScaleBounds() {
		// Example: a view 1080 wide with a bitmap 540 wide gives fitScale 2, so the range is 1 to
		// max(2, 3) = 3; a bitmap 2160 wide gives fitScale 0.5, so the range is 0.5 to 3.
		if (zoomable) {
			// 缩放范围的最大值也不能小于图像宽高范围
			fitScale = getWidth() / (float) bitmapWidth;
			if (fitScale > MIN_ZOOM) {
				maxScale = Math.max(fitScale, MAX_ZOOM);
				minScale = MIN_ZOOM;
			} else {
				minScale = fitScale;
				maxScale = MAX_ZOOM;
			}
		} else {
			minScale = MIN_ZOOM;
			fitScale = MIN_ZOOM;
			maxScale = MIN_ZOOM;
		}
		// Every call resets the displayed scale to fit-to-width, so any zoom the user applied is
		// lost on resize or on a setZoomable call.
		drawable.setScale(fitScale);
		invalidate();
	}

	/**
	 * The GestureDetector handles single-finger gestures, while the OnTouchListener registered
	 * here sees each event first and handles pinches.
	 */
	private void initView() {
		scroller = new Scroller(getContext());
		gestureListener = new ScrollGestureListener();
		gestureDetector = new GestureDetector(gestureListener);
		setZoomable(true);
		setOnTouchListener(new MulitPointTouchListener());
	}

	@Override
	public int computeHorizontalScrollOffset() {
		// The drawable offset moves opposite to the content's scroll position, so it is negated to
		// give the scrollbar offset.
		return (int) -drawable.getOffsetX();
	}

	@Override
	public int computeHorizontalScrollRange() {
		return drawable.getIntrinsicWidth();
	}

	@Override
	public void computeScroll() {
		// Quick drawing is cleared on every call and re-enabled only for frames in which the fling
		// actually moved the image.
		drawable.setQuickDraw(false);
		if (scroller.computeScrollOffset()) {
			int scrollX = scroller.getCurrX();
			int scrollY = scroller.getCurrY();
			if (scrollX != drawable.getOffsetX() ||
					scrollY != drawable.getOffsetY()) {
				drawable.setOffset(scrollX, scrollY);
				drawable.setQuickDraw(true);
				awakenScrollBars();
				// Each invalidation brings another computeScroll call, which keeps the fling
				// running until the scroller finishes or stops changing the position.
				postInvalidate();
			} else if (!scroller.isFinished()) {
				// The drawable already sits at the scroller's position while the fling is still
				// nominally running, so the fling is cut short instead of producing frames that
				// change nothing.
				scroller.abortAnimation();
			}
		}
	}

	@Override
	public int computeVerticalScrollOffset() {
		return (int) -drawable.getOffsetY();
	}

	@Override
	public int computeVerticalScrollRange() {
		return drawable.getIntrinsicHeight();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		resetState();
		drawable.setCallback(null);
		if (bitmap != null) {
			// The view recycles whatever bitmap it was given, and it swaps in an empty drawable so
			// a later draw does not touch the recycled pixels.
			bitmap.recycle();
			bitmap = null;
			drawable = new ScrollableBitmapDrawable(null);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
	
		if (animating) {
			// Invalidating on every frame while a zoom animation runs keeps onDraw pulling the
			// time-based scale from scaleAnimation until the listener clears animating.
			invalidate();
			drawable.setScale(scaleAnimation.getCurrentScale());
		}
		drawable.draw(canvas);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (drawable != null) {
			drawable.setBounds(0, 0, w, h);
			// 注意，这里有可能是先setImageBitmap然后才onSizeChanged，也就是说，空间大小是在之后才生成的
			// 那么这里需要重新updateScaleBounds
			updateScaleBounds();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// This is reached only when MulitPointTouchListener returned false, that is, when no pinch
		// is in progress.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}

		return super.onTouchEvent(event);
	}

	/**重置状态 */
	private void resetState() {
		// 重置drawable的状态
		drawable.setQuickDraw(false);
		// 重置scroller的状态
		if (!scroller.isFinished()) {
			// resetState runs before each fling and on detach; clearing scaleAnimation and
			// animating stops onDraw from applying an old animated scale.
			scroller.abortAnimation();
		}
		// 重置zoomAnimation的状态
		scaleAnimation = null;
		// 重置正在播放动画的标记
		animating = false;
	}

	/**
	 * @param bm 要显示的图像
	 */
	public void setImageBitmap(Bitmap bm) {
		// A null bitmap is ignored, and the previously shown image stays.
		if(bm == null){
			return;
		}
		bitmap = bm;
		// 如果尺寸大于最大的渲染尺寸，则调整渲染模式
		if (bitmap.getWidth() > MAX_BITMAP_SIZE || bitmap.getHeight() > MAX_BITMAP_SIZE) {
			// A bitmap wider or taller than 1024 pixels makes the view hand LAYER_TYPE_SOFTWARE to
			// Utils.adjustRenderMode.
			Utils.adjustRenderMode(this, View.LAYER_TYPE_SOFTWARE);
		}
		// 这一步是为了防止前面的动画回调影响这次的scale
		drawable.setCallback(null);
		// The old drawable is detached and unscheduled so that its pending callbacks cannot
		// invalidate or rescale the view after replacement.
		unscheduleDrawable(drawable);
		// 初始化图像宽度、替换绘制对象、绑定Drawable的bounds
		bitmapWidth = bm.getWidth();
		drawable = new ScrollableBitmapDrawable(bm);
		drawable.setCallback(this);
		// The view size may still be 0 here before layout; onSizeChanged sets the bounds again and
		// recomputes the scales.
		drawable.setBounds(0, 0, getWidth(), getHeight());
		// 更新缩放范围
		updateScaleBounds();
	}
	
	
	public void setImageFile(File file) throws OutOfMemoryError, Exception {
        // When decoding returns null, the view is left unchanged; otherwise the bitmap is rotated
        // by the degree that BitmapUtils reads from the file, then shown.
        Bitmap smallBitmap = Utils.decodeBitmap(file.getAbsolutePath());
        if (smallBitmap != null) {
        	//按照exif中记录的角度校正图片方向
            this.setImageBitmap(BitmapUtils.rotaingImageView(BitmapUtils.readPictureDegree(file.getPath()), smallBitmap));
        	
        }
	}
	
	@Override
	public void setOnClickListener(OnClickListener l) {
		// The listener is kept privately instead of being passed to View, so it fires only from
		// onSingleTapConfirmed and never on the first tap of a double tap.
		clickListener = l;
	}

	/** 手势监听器，无法监听双指操作 */
	public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
		/** 是否是多点触摸操作 */
		private boolean multiTouched;

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (multiTouched) {
				return false;
			}
			// The tap point becomes the zoom centre for the animation that follows.
			drawable.setTouchPosition(e.getX(), e.getY());
			animateZoomTo(false);
			return true;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// 在手指点击图片时，停止所有调度
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			// 重置多点触摸标记
			multiTouched = false;
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// 缩放动画过程，或者正在进行双指操作，直接丢弃
			if (animating || multiTouched) {
				return false;
			}
			// 重置各个状态
			resetState();
			// The fling is bounded by the drawable's min and max offsets, so it cannot scroll the
			// image beyond them.
			scroller.fling((int) drawable.getOffsetX(), (int) drawable.getOffsetY(),
					(int) (velocityX * 1.0f), (int) (velocityY * 1.0f),
					(int) drawable.getMinX(), (int) drawable.getMaxX(), (int) drawable.getMinY(),
					(int) drawable.getMaxY());
			invalidate();
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			if (multiTouched) {
				return;
			}
			if (!multiTouched && longClickListener != null) {
				longClickListener.onLongClick(ZoomImageView.this);
			}
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			// 缩放动画过程，或者正在进行双指操作，直接丢弃
			if (animating || multiTouched) {
				return false;
			}
			float offsetX = drawable.getOffsetX();
			float offsetY = drawable.getOffsetY();
			// distanceX and distanceY are the previous position minus the current one, so
			// subtracting them makes the image follow the finger; a redraw happens only if the
			// offset really changed.
			drawable.setOffset(drawable.getOffsetX() - distanceX, drawable.getOffsetY() - distanceY);
			if (offsetX != drawable.getOffsetX() || offsetY != drawable.getOffsetY()) {
				invalidate();
			}
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (multiTouched) {
				return false;
			}
			if (!multiTouched && clickListener != null) {
				clickListener.onClick(ZoomImageView.this);
			}
			return true;
		}

		/**
		 * Set to true by MulitPointTouchListener on ACTION_POINTER_DOWN and reset by onDown when
		 * the next gesture starts.
		 */
		public void setMultiTouched(boolean multiTouched){
			this.multiTouched = multiTouched;
		}
	}
	
	@Override
	public void setOnLongClickListener(OnLongClickListener l) {
		longClickListener = l;
	}

	/**
	 * 设置是否允许缩放
	 * @param zoomable
	 */
	public void setZoomable(boolean zoomable) {
		this.zoomable = zoomable;
		// Toggling zoom recomputes the bounds immediately; with zoom off, all three scales
		// collapse to 1.
		updateScaleBounds();
	}

	/**
	 * Returning true consumes the event and keeps it from onTouchEvent; this happens only when a
	 * pinch starts or moves.
	 */
	public class MulitPointTouchListener implements OnTouchListener {
		private final PointF midPoint = new PointF(); // 双指的中点
		private float startDistance = 1f; // 双指的距离
		private float startScale = 1f; // 起始的缩放大小
		private boolean pinching; // 是否正在操作双指缩放

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			try {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// 单指触摸事件
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// 双指触摸的第二个点，开始触摸操作
				gestureListener.setMultiTouched(true);
				// 重置双指距离
				startDistance = computeDistance(event);
				// 距离必须大于阈值，否则不进行缩放操作
				if (startDistance > MIN_PINCH_DISTANCE)  {
					//取出手指触摸中点
					computeMidPoint(midPoint, event);
					//设置图片的缩放中心点为手指中点
					drawable.setTouchPosition(midPoint.x, midPoint.y);
					// 初始化双指缩放起始状态
					startScale = drawable.getScale();
					// 正在双指操作，不能做出单指操作
					pinching = true;
					return true;
				} else {
					return false;
				}
			case MotionEvent.ACTION_MOVE:
				// 正在双指操作
				if (pinching) {
					// 移动手指时，根据起始距离计算当前需要缩放的倍数
					float currentDistance = computeDistance(event);
					// Example: startDistance 200, currentDistance 300 and startScale 1.5 give
					// scale 2.25; this is not clamped here, because the release animation brings
					// it back into range.
					float scale = currentDistance / startDistance * startScale;
					// 缩放大小
					drawable.setScale(scale);
					invalidate();
					return true;
				}
				break;
			// ACTION_UP falls through to ACTION_POINTER_UP so that lifting any finger ends the
			// pinch and springs the scale into the allowed range.
			case MotionEvent.ACTION_UP:
				// 单指抬起操作
			case MotionEvent.ACTION_POINTER_UP:
				// 缩放动画
				if (pinching) {
					animateZoomTo(true);
				}
				// 结束双指缩放操作
				pinching = false;
				break;
			}
			return false;
			}catch (MyIllegalArgumentException e) {
				e.printStackTrace();
			}
			return false;
		}

		/** 求双指距离 */
		private float computeDistance(MotionEvent event) throws MyIllegalArgumentException {
			if (event.getPointerCount() < 2) {
				throw new MyIllegalArgumentException("It is one IllegalArgumentException, " +
						"event.getPointerCount() < 2");
			}
			float x = event.getX(0) - event.getX(1);
			float y = event.getY(0) - event.getY(1);
			// The result is the Euclidean distance between pointer indices 0 and 1 only; any
			// further fingers are ignored.
			return (float)Math.sqrt(x * x + y * y);
		}

		/** 求双指中点 */
		private void computeMidPoint(PointF midPoint, MotionEvent event) throws MyIllegalArgumentException {
			if (event.getPointerCount() < 2) {
				throw new MyIllegalArgumentException("It is one IllegalArgumentException, " +
						"event.getPointerCount() < 2");
			}
			float x = event.getX(0) + event.getX(1);
			float y = event.getY(0) + event.getY(1);
			// The midpoint is written into the caller's PointF, which avoids allocating a new
			// point on each pinch.
			midPoint.set(x / 2, y / 2);
		}
	}

	/** 缩放动画 */
	public static class ScaleAnimation2 extends Animation {
		private final float fromScale;
		private final float toScale;
		private float currentScale;
		private Transformation transformation;

		public ScaleAnimation2(float currentScale, float newScale) {
			this.currentScale = currentScale;
			this.fromScale = currentScale;
			this.toScale = newScale;
		}

		@Override
		public void applyTransformation(float interpolatedTime, Transformation t) {
			// The scale is interpolated linearly on the already-interpolated time; for example,
			// from 1 to 2 at interpolatedTime 0.5 gives 1.5.
			currentScale = fromScale + (toScale - fromScale) * interpolatedTime;
		}

		public float getCurrentScale() {
			   // The animation is not attached to any view, so polling it with the wall-clock time
			   // is what advances it and fires its listener callbacks.
			   getTransformation(System.currentTimeMillis(), transformation);
			   return currentScale;
	    }
	}

	/** 播动画 */
	private void animateZoomTo(boolean backToNormal) {
		float scale = drawable.getScale();
		float newScale;
		// 正常情况下，有两个范围，最小到合适大小，合适大小到最大
		// 是回弹状态，则回弹到允许的缩放范围内
		if (backToNormal) {
			// On release, the scale is clamped into the allowed range; for example, 3.6 with
			// maxScale 3 becomes 3.
			newScale = Math.max(minScale, Math.min(maxScale, scale));
		} else {
			// 如果不小于合适大小与1的中间数，则缩放到两者中较小的，否则缩放到较大的
			if (scale >= (fitScale + MIN_ZOOM) / 2) {
				newScale = Math.min(fitScale, MIN_ZOOM);
			} else {
				newScale = Math.max(fitScale, MIN_ZOOM);
			}
		}
		// 无需改变
		if (newScale == scale) {
			// With no change needed, no animation is created and animating stays false.
			return;
		}
		scaleAnimation = new ScaleAnimation2(scale, newScale);
		scaleAnimation.setInterpolator(new DecelerateInterpolator(1.0f));
		scaleAnimation.setDuration(ANIMATION_DURATION);
		scaleAnimation.setAnimationListener(new ZoomAnimationListener(this));
		// The flag is set here, before the listener's start callback, so that the very next onDraw
		// already polls the animation.
		animating = true;
		// 播动画
		scaleAnimation.start();
		invalidate();
	}

	/** 缩放动画监听器 */
	public static class ZoomAnimationListener implements Animation.AnimationListener {
		/**
		 * The field is public so that outside code can see the owner; the listener writes into
		 * that view's private state directly.
		 */
		public final ZoomImageView zoomImageView;

		public ZoomAnimationListener(ZoomImageView zoomImageView) {
			this.zoomImageView = zoomImageView;
		}

		@Override
		public void onAnimationStart(Animation animation) {
			// Quick drawing stays on for the whole zoom animation and is turned off again in
			// onAnimationEnd.
			zoomImageView.drawable.setQuickDraw(true);
			zoomImageView.animating = true;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			zoomImageView.drawable.setQuickDraw(false);
			zoomImageView.animating = false;
		}

		@Override
		public void onAnimationRepeat(Animation animation) { }

	}
	
	/**
	 * A checked exception thrown by the pinch geometry helpers and caught in onTouch.
	 */
	public class MyIllegalArgumentException extends Exception{

		private static final long serialVersionUID = 4556373224624899856L;

		public MyIllegalArgumentException() {
			super();
		}

		public MyIllegalArgumentException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}

		public MyIllegalArgumentException(String detailMessage) {
			super(detailMessage);
		}

		public MyIllegalArgumentException(Throwable throwable) {
			super(throwable);
		}
	}
	
	@Override
	public boolean verifyDrawable(Drawable who) {
		// Accepting every drawable means invalidation requests from the current
		// ScrollableBitmapDrawable's callback are never rejected.
		super.verifyDrawable(who);
		// 所有Drawable都视为由本控件绘制
		return true;
	}

	public void startAnimation(Bitmap bitmap){
		// 空实现
	}

	
}
