/*
 * Markdown edit field that lets a DrawPaint paint onto the canvas before the normal text drawing,
 * so its marks sit under the text. Selected ranges and a color are passed to DrawPaint through the
 * two setters.
 */
package com.ixneno.storywriter.editorUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;

import com.yahiaangelo.markdownedittext.MarkdownEditText;

import java.util.ArrayList;

public class MDWriterPad extends MarkdownEditText {
    public DrawPaint drawPaint;

    public MDWriterPad(Context context) {
        super(context);
    }

    public MDWriterPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint = new DrawPaint(this);
    }

    public MDWriterPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (drawPaint != null)
            drawPaint.drawType(canvas);
        super.onDraw(canvas);
    }

    /**
     * Needs drawPaint, which only the Context and AttributeSet constructor creates.
     */
    public void setPair(ArrayList<Pair<Integer, Integer>> mSelectedText, int color) {
        drawPaint.drawPaint(mSelectedText, color);
    }

    public void setSinglePair(Pair<Integer, Integer> mSelectedText, int color) {
        drawPaint.drawPaint(mSelectedText, color);
    }
}
