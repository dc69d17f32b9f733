package com.yahiaangelo.markdownedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for MarkdownEditText's MarkdownEditText: a plain edit text holding the markdown
 * source, with the three view constructors.
 */
public class MarkdownEditText extends AppCompatEditText {

    public MarkdownEditText(Context context) {
        super(context);
    }

    public MarkdownEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkdownEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
