/*
 * Two-callback contract: one for cancel, and one for confirm that carries an isPermanent flag.
 */
package com.ixneno.storywriter.util;

public interface AdsTwoButtonDialogListener {
    void onCancel();

    void onOk(boolean isPermanent);
}
