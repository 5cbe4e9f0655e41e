/*
 * Reads the status bar and virtual navigation bar heights in pixels using reflection.
 */
package com.sybelio.dub.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DubUIUtil {
	/**
	 * Reads the internal dimen field's resource id by reflection, then resolves it to pixels;
	 * returns -1 if any step fails.
	 */
	public static int getStatusBarHeight(Context context) {
		Class<?> c = null;  
        Object obj = null;  
        Field field = null;  
        int x = 0, statusBarHeight = -1;  
        try {  
            c = Class.forName("com.android.internal.R$dimen");  
            obj = c.newInstance();  
            field = c.getField("status_bar_height");  
            x = Integer.parseInt(field.get(obj).toString());  
            statusBarHeight = context.getResources().getDimensionPixelSize(x);  
        } catch (Exception e) {  
        	e.printStackTrace();
        }  
        return statusBarHeight;  
	}

	/**
	 * 获取虚拟导航栏的高度
	 */
	public static int getVirtualBarHeigh(Context context) {
		int vh = 0;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		// getRealMetrics is invoked by reflection, and the bar height is the real height minus the
		// usable height, e.g. 2340 - 2214 = 126.
		try {
			Class<?> c = Class.forName("android.view.Display");
			Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
			method.invoke(display, dm);
			vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return vh;
	}
}
