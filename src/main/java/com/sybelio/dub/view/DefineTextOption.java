/*
 * One underline request for DefineTextLineView: a character range from lineStart to lineEnd, a
 * color and a style. It also carries the point list that the view computes and stores back through
 * setList. Unless a constructor sets them, the style is 1 (dashed) and the color is red.
 */
package com.sybelio.dub.view;

import android.graphics.Color;

import java.util.List;

public class DefineTextOption {

    private int lineHeight = -1;
    /**
     * The view draws style 1 dashed and any other value solid.
     */
    private int lineStyle = LINE_STYPE_DOT;
    private int lineColor = Color.RED;
    private int lineStart = 0;
    private int lineEnd = 0;
    /**
     * Stays null until setLines measures this option, and onDraw skips options whose list is null.
     * Once set, it holds float[4] points that are read in pairs, one segment per pair.
     */
    private List<float[]> mList;
    public static final int LINE_STYPE_DOT =  1;

    public int getLineColor() {
        return lineColor;
    }

    public int getLineEnd() {
        return lineEnd;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getLineStart() {
        return lineStart;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public List<float[]> getList() {
        return mList;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineEnd(int lineEnd) {
        this.lineEnd = lineEnd;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineStart(int lineStart) {
        this.lineStart = lineStart;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setList(List<float[]> mList) {
        this.mList = mList;
    }


    public DefineTextOption(int lineStart, int lineEnd, int lineColor) {
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.lineColor = lineColor;
    }

    public DefineTextOption(int lineStart, int lineEnd) {
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
    }

    /**
     * The parameter named LINE_STYPE_DOT hides the constant, so this constructor stores whatever
     * style value the caller passes.
     */
    public DefineTextOption(int lineStart, int lineEnd, int LINE_STYPE_DOT, int color) {
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.lineStyle = LINE_STYPE_DOT;
        this.lineColor = color;
    }
}
