/*
 * Declares one no-argument callback, BackScreen, for implementers to supply.
 */
package com.ixneno.storywriter.util;

public interface adBackScreenListener {

        public void BackScreen();
    }
