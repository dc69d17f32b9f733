package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform's ConsentForm: a form that shows nothing. Consent is
 * never required here, so the app does not show it; if shown, it is reported dismissed without
 * error on the main looper.
 */
public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm() {
    }

    public void show(Activity activity, final OnConsentFormDismissedListener dismissedListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismissedListener.onConsentFormDismissed(null);
            }
        });
    }
}
