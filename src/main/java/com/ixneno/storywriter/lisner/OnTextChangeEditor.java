/*
 * Single-method callback that reports a text change with a long delay value.
 */
package com.ixneno.storywriter.lisner;

public interface OnTextChangeEditor {
    void onTextChange(long delay);
}
