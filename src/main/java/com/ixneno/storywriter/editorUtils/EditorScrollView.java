package com.ixneno.storywriter.editorUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view around the editor. Search scrolls it to a match's line with scrollTo.
 */
public class EditorScrollView extends ScrollView {

    /**
     * Used when the layouts inflate it by its full class name.
     */
    public EditorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
