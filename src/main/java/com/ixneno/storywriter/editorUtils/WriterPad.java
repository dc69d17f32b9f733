/*
 * Plain EditText that lets a DrawPaint paint onto the canvas before the normal text drawing, so
 * its marks sit under the text. Selected ranges and a color are passed to DrawPaint through the
 * two setters.
 */
package com.ixneno.storywriter.editorUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.EditText;

import java.util.ArrayList;

public class WriterPad extends EditText {
    public DrawPaint drawPaint;
    public WriterPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint = new DrawPaint(this);
    }

    public WriterPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WriterPad(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if(drawPaint != null)
        drawPaint.drawType(canvas);
        super.onDraw(canvas);
    }
    /**
     * Needs drawPaint, which only the Context and AttributeSet constructor creates.
     */
    public void setPair(ArrayList<Pair<Integer, Integer>> mSelectedText,  int color) {
        drawPaint.drawPaint(mSelectedText, color);
    }
    public void setSinglePair(Pair<Integer, Integer> mSelectedText,  int color) {
        drawPaint.drawPaint(mSelectedText, color);
    }
}
