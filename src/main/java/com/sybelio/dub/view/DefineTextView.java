/*
 * A TextView that applies a regular or bold font from the app's assets, chosen by the isBold
 * styleable attribute, but only when initText is called. None of the constructors call it. Loaded
 * typefaces are cached in a static map keyed by asset path, so each font file is loaded at most
 * once per process once loading succeeds.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import java.util.HashMap;

public class DefineTextView extends TextView {
    /**
     * Shared by all instances, so views created later reuse a typeface that is already loaded.
     */
    private static HashMap<String, Typeface> sTypeFaceMap = new HashMap<>();
    private static final String FONT_FAMILY_DEFAULT_PATH = "font/font_dubbing_normal.ttf";
    private static final String FONT_FAMILY_BOLD_PATH = "font/font_dubbing_bold.ttf";

    public DefineTextView(Context context) {
        super(context);
    }

    public DefineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DefineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initText(Context context, AttributeSet attr) {
        TypedArray t = context.obtainStyledAttributes(attr, R.styleable.DefineTextView);
        boolean isBold = t.getBoolean(R.styleable.DefineTextView_isBold, false);
        t.recycle();
        AssetManager mgr = context.getAssets();
        String fontPath = isBold ? FONT_FAMILY_BOLD_PATH : FONT_FAMILY_DEFAULT_PATH;
        // If the asset fails to load, the exception is printed, the view keeps its current
        // typeface and nothing is cached, so the next call tries again.
        try {
            if (!sTypeFaceMap.containsKey(fontPath)) {
                Typeface tf = Typeface.createFromAsset(mgr, fontPath);
                sTypeFaceMap.put(fontPath, tf);
            }
            setTypeface(sTypeFaceMap.get(fontPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
