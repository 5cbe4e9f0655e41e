/*
 * Draws dashed or solid underlines in chosen colors beneath character ranges of a TextView's text.
 * setLines posts its work so that the text layout exists. It turns each DefineTextOption's start
 * and end offsets into pairs of points through measureXY, stores that point list back in the
 * option, and appends the option to lineOptions. onDraw then walks each stored list two entries at
 * a time, drawing one segment per pair at the line's bottom y. A single Paint and Path are reused
 * for every segment, and clear() drops all options.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DefineTextLineView extends TextView {

    /**
     * Holds only options that setLines has measured, and onDraw draws only these. Each setLines
     * call appends to this list, so earlier lines stay until clear() is called.
     */
    private List<DefineTextOption> lineOptions = new ArrayList<>();

    public DefineTextLineView(Context context) {
        this(context, null);
    }

    public DefineTextLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefineTextLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run before this constructor body, so paint already exists here. The
        // red color set here is overwritten for each option in onDraw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.RED);
        path = new Path();
    }


    /**
     * Dash pattern used when an option's style is 1: 5 px drawn, then 5 px skipped, starting 1 px
     * into the pattern.
     */
    private DashPathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
    private Paint paint = new Paint();
    private Path path;

    /**
     * Returns {x, lineTop, x, lineBottom} for the caret position at offset index, with padding
     * added so the values are in view coordinates. Because it is a caret position, offset end
     * gives the right edge of the last underlined character. If the text has not been laid out
     * yet, all four values stay 0.
     */
    private float[] measureXY(int index) {
        int line;
        float[] f = new float[4];
        if (getLayout() != null) {
            line = getLayout().getLineForOffset(index);
            Rect rect = new Rect();
            getLayout().getLineBounds(line, rect);
            // 字符开始的x y坐标
            f[0] = getLayout().getPrimaryHorizontal(index) + getPaddingLeft();
            f[1] = rect.top + getPaddingTop();
            // 字符结束的 x y坐标
            f[2] = getLayout().getSecondaryHorizontal(index) + getPaddingLeft();
            f[3] = rect.bottom + getPaddingTop();
        }
        return f;
    }

    public void clear() {
        lineOptions.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            for (DefineTextOption option : lineOptions) {
                if (option.getList() == null) {
                    continue;
                }
                // Style 1 (LINE_STYPE_DOT) is drawn dashed and any other value solid. The path
                // effect is set again for every option because the paint is shared.
                if (option.getLineStyle() == 1) {
                    paint.setPathEffect(effects);
                } else {
                    paint.setPathEffect(null);
                }

                int lineColor = option.getLineColor();
                paint.setColor(lineColor);
                // Only entries [0] (x) and [3] (line bottom) are read. Even entries start a
                // segment and odd entries end it, so with an odd count the last point is not
                // drawn.
                for (int i = 0; i < option.getList().size(); i++) {
                    if (i % 2 == 0) {
                        path.moveTo(option.getList().get(i)[0], option.getList().get(i)[3]);
                    } else {
                        path.lineTo(option.getList().get(i)[0], option.getList().get(i)[3]);
                        // The segment is drawn and the path is reset right away, so each pair
                        // stays a separate segment instead of joining the next line's.
                        canvas.drawPath(path, paint);
                        path.reset();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //绘制指定位置的 划线
    public void setLines(final List<DefineTextOption> lines) {

        // Posting defers the measuring until the view's message queue runs it, by which time the
        // layout normally exists. If getLayout() is still null, run returns early: the remaining
        // options go unmeasured and invalidate is skipped.
        post(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (DefineTextOption option : lines) {

                                int start = option.getLineStart();
                                int end = option.getLineEnd();


                                // A range that starts past the text or ends before 0 is skipped,
                                // and the remaining options are still measured. Partly
                                // out-of-range values are clamped: with length 10, start -3 and
                                // end 15 become 0 and 10.
                                if (start >getText().toString().length()||end<0) {
                                    continue;
                                }
                                if(start < 0){
                                    start = 0;
                                }

                                if(end > getText().toString().length()){
                                    end =  getText().toString().length();
                                }

                                float[] srcPosition = measureXY(start);
                                float[] endPosition = measureXY(end);


                                if (getLayout() == null) {
                                    return;
                                }
                                List<float[]> list = new ArrayList<>();

                                // 单行 就直接使用首尾坐标
                                if (srcPosition[1] == endPosition[1]) {
                                    list.add(srcPosition);
                                    list.add(endPosition);
                                    option.setList(list);
                                } else {
                                    // For a range that spans lines, one pair of points is added
                                    // per line, from firstLine to endLine, and each pair becomes
                                    // one segment.
                                    int firstLine = getLayout().getLineForOffset(start);
                                    int endLine = getLayout().getLineForOffset(end);

                                    for (int i = firstLine; i <= endLine; i++) {

                                        Rect rect = new Rect();
                                        getLayout().getLineBounds(i, rect);
                                        System.out.println(rect);
                                        System.out.println(getLayout().getLineMax(i));
                                        if (i == firstLine) {
                                            float[] f = new float[4];
                                            // The line's right end is its start x plus getLineMax.
                                            // For example, a line starting at x 10 that is 200 px
                                            // wide ends at 210. The first segment therefore runs
                                            // from the start character to the end of its line, at
                                            // the first line's bottom.
                                            f[0] = getLayout().getLineMax(i) + measureXY(getLayout().getLineStart(i))[0];
                                            f[1] = srcPosition[0];
                                            // 字符结束的 x y坐标

                                            f[2] = getLayout().getLineMax(i) + measureXY(getLayout().getLineStart(i))[0];
                                            f[3] = srcPosition[3];
                                            // 字符开始在第一行的占满 到 行尾
                                            list.add(srcPosition);
                                            list.add(f);
                                        } else if (i == endLine) {
                                            float[] f = new float[4];
                                            // On the last line, the segment runs from the line's
                                            // start x to the end offset's x, at that line's
                                            // bottom.
                                            f[0] = measureXY(getLayout().getLineStart(i))[0];
                                            f[1] = endPosition[0];
                                            // 字符结束的 x y坐标
                                            f[2] = measureXY(getLayout().getLineStart(i))[0];
                                            f[3] = endPosition[3];
                                            list.add(f);
                                            list.add(endPosition);
                                        } else {
                                            // Lines between the first and last are underlined
                                            // across their full width, at each line's own bottom.
                                            Rect temp = new Rect();
                                            getLayout().getLineBounds(i, temp);
                                            float[] f1 = new float[4];
                                            f1[0] = measureXY(getLayout().getLineStart(i))[0];
                                            f1[1] = temp.top + getPaddingTop();
                                            f1[2] = measureXY(getLayout().getLineStart(i))[0];
                                            f1[3] = temp.bottom + getPaddingTop();
                                            float[] f2 = new float[4];
                                            f2[0] = getLayout().getLineMax(i) + measureXY(getLayout().getLineStart(i))[0];
                                            f2[1] = temp.top + getPaddingTop();
                                            // 字符结束的 x y坐标
                                            f2[2] = getLayout().getLineMax(i) + measureXY(getLayout().getLineStart(i))[0];
                                            f2[3] = temp.bottom + getPaddingTop();
                                            list.add(f1);
                                            list.add(f2);
                                        }

                                    }
                                    option.setList(list);
                                }
                                // The option object itself is kept, together with the point list
                                // just stored in it, until clear() is called.
                                lineOptions.add(option);
                            }
                            // A single invalidate after all options are measured triggers one
                            // onDraw that draws all of them.
                            invalidate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );


    }
}
