package com.ixneno.storywriter.editorUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.Pair;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Paints search highlights behind character ranges of one EditText. The editors call drawType
 * from onDraw before the text itself is drawn, so the marks sit underneath the letters.
 */
public class DrawPaint {

    EditText editText;
    /**
     * The caller's own list is kept, not a copy, so clearing that list and invalidating the view
     * removes the marks.
     */
    ArrayList<Pair<Integer, Integer>> pairList;
    Pair<Integer, Integer> singlePair;
    Paint listPaint = new Paint();
    Paint singlePaint = new Paint();

    public DrawPaint(EditText editText) {
        this.editText = editText;
        listPaint.setStyle(Paint.Style.FILL);
        singlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Marks every (start, end) range of the list in the given colour.
     */
    public void drawPaint(ArrayList<Pair<Integer, Integer>> pairList, int color) {
        this.pairList = pairList;
        listPaint.setColor(color);
        editText.invalidate();
    }

    /**
     * Marks the current match in its own colour, drawn over the list's marks. A null pair clears
     * it.
     */
    public void drawPaint(Pair<Integer, Integer> singlePair, int color) {
        this.singlePair = singlePair;
        singlePaint.setColor(color);
        editText.invalidate();
    }

    /**
     * Draws the list's ranges, then the current match while it is still one of them.
     */
    public void drawType(Canvas canvas) {
        Layout layout = editText.getLayout();
        if (layout == null) {
            return;
        }
        if (pairList != null) {
            // Indexed loop: the editors shift and append pairs on an io thread after an edit.
            for (int i = 0; i < pairList.size(); i++) {
                Pair<Integer, Integer> pair = pairList.get(i);
                if (pair != null) {
                    drawRange(canvas, layout, pair.first, pair.second, listPaint);
                }
            }
            if (singlePair != null && pairList.contains(singlePair)) {
                drawRange(canvas, layout, singlePair.first, singlePair.second, singlePaint);
            }
        }
    }

    /**
     * Fills the half-open range [start, end) one line at a time: from the start offset to the end
     * of its line, whole lines in between, and the last line up to the end offset. Offsets are
     * kept inside the text, because the stored pairs are shifted by each edit's length change and
     * can fall outside it.
     */
    private void drawRange(Canvas canvas, Layout layout, int start, int end, Paint paint) {
        int length = editText.getText().length();
        start = Math.max(0, Math.min(start, length));
        end = Math.max(0, Math.min(end, length));
        if (start >= end) {
            return;
        }
        int left = editText.getTotalPaddingLeft();
        int top = editText.getTotalPaddingTop();
        int startLine = layout.getLineForOffset(start);
        int endLine = layout.getLineForOffset(end);
        for (int line = startLine; line <= endLine; line++) {
            float x1 = line == startLine ? layout.getPrimaryHorizontal(start) : layout.getLineLeft(line);
            float x2 = line == endLine ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
            canvas.drawRect(left + Math.min(x1, x2), top + layout.getLineTop(line),
                    left + Math.max(x1, x2), top + layout.getLineBottom(line), paint);
        }
    }
}
