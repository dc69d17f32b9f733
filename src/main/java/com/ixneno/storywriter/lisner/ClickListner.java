/*
 * Single-method callback that hands its implementer an int position on click.
 */
package com.ixneno.storywriter.lisner;

public interface ClickListner {
    void click(int position);
}
