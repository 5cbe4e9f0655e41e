/*
 * Draws a diamond over the image, filled from the bottom up to the fraction set by updateHeight.
 * The rate starts at -1, so until updateHeight is first called onDraw adds nothing to the normal
 * image.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

public class ClipImageView extends ImageView{

    private float mHeightRate = -1f;
    
    @SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {}
    };
	
    public ClipImageView(Context context) {
    	
        super(context);
    }

    @SuppressLint("DrawAllocation")
	@Override
    public void onDraw(Canvas canvas) {
    	
        super.onDraw(canvas);
        if(mHeightRate >= 0){
	        int width = getWidth();
	        int height = getHeight();
	        
	        // Each draw allocates a bitmap of the view's size and clips it to the diamond whose
	        // corners are the edge midpoints. It then fills from height * (1 - rate) down. With
	        // height 100 and rate 0.25 the rectangle starts at 75, filling the lowest quarter.
	        if(width > 0 && height > 0){
	        	
		        // 创建一个与该view相同大小的缓存区
		        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		        Canvas bitCanvas = new Canvas(bitmap);
		        
		        Paint paint = new Paint();
		        paint.setARGB(255, 0x6e, 0xc5, 0xcc);
		        
		        Path path = new Path();
		        path.moveTo(width/2f, 0);
		        path.lineTo(width, height/2f);
		        path.lineTo(width/2f, height);
		        path.lineTo(0, height/2f);
		        
		        bitCanvas.clipPath(path);
		        bitCanvas.drawRect(new Rect(0, (int)(getHeight() * (1.0f - mHeightRate)), width, height), paint);
		        
		        canvas.drawBitmap(bitmap, 0, 0, null);
	        }
        }
    }

    public void updateHeight(float heightRate){
    	// Rates outside 0..1 are clamped, then invalidate schedules a redraw with the new fill.
    	if(heightRate < 0){
    		mHeightRate = 0;
    	} else if(heightRate > 1){
    		mHeightRate = 1;
    	} else {
    		mHeightRate = heightRate;
    	}
    	
    	invalidate();
    }
}
