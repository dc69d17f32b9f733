/*
 * Single-method callback that passes a Uri to whatever implements it.
 */
package com.ixneno.storywriter.lisner;

import android.net.Uri;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
