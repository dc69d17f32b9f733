/*
 * Row click callback carrying the adapter position and an action code.
 */
package com.ixneno.storywriter.backupRestore;

public interface OnRecyclerItemClick {
    public void onClick(int position, int action);
}
