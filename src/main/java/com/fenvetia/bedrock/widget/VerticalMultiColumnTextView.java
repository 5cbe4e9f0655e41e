package com.fenvetia.bedrock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @desc 竖排多列的TextView：逐字自上而下绘制，一列写满控件高度后换到右侧下一列
 */
public class VerticalMultiColumnTextView extends AppCompatTextView {
    private static final int ZERO_VALUE = 0;

    public VerticalMultiColumnTextView(Context context) {
        super(context);
    }

    public VerticalMultiColumnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalMultiColumnTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String str = getText().toString();
        Paint paint = getPaint();
        int textColor = getCurrentTextColor();
        paint.setColor(textColor);
        float textSize = getTextSize();
        paint.setTextSize(textSize);
        int height = getHeight();
        //行距
        int rowMargin = (int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top);
        //绘制的左边界坐标
        int left = ZERO_VALUE;

        // Only the inner loop advances i. Each pass of the outer loop draws one column, left to
        // right.
        for (int i = ZERO_VALUE; i < str.length(); ) {
            // 每一次循环绘制一列
            int top = ZERO_VALUE;
            // A row is drawn only if its baseline fits within the height; each column takes at
            // least one character. With height 100 and a row of 30, baselines fall at 30, 60 and 90.
            for (; (top == ZERO_VALUE || top + rowMargin <= height) && i < str.length(); i++) {
                String character = String.valueOf(str.charAt(i));
                top += rowMargin;
                //绘制位置：x为左边界，y为文字基线
                canvas.drawText(character, left, top, paint);
            }
            // 完整显示完一列，换到下一列 - 列宽用一个汉字的宽度
            float characterWidth = paint.measureText("一");
            left += (int) (ZERO_VALUE + characterWidth);

        }
    }
}
