/*
 * Builds a horizontal row of seven weekday labels, each a centred TextView in one fixed colour.
 */
package com.fenvetia.bedrock.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of weekday labels above the pagers, starting on Sunday like the month grid.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (String label : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.parseColor("#8C8C8C"));
            // Zero width with weight 1 gives each label an equal seventh of the row, matching the
            // seven columns of the grids below.
            addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
