/*
 * Loads a native library, reads two ad unit ids from it, and places an adaptive banner in a
 * caller's layout. loadBannerAd first checks the ad-free setting in AppPref. It then builds an
 * AdView sized by getAdSize and, depending on whether the ad loads, hides either the shimmer or
 * the whole container.
 */
package com.ixneno.storywriter.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdConstant {
    static {
        // Static blocks and field initializers run in textual order, so the library loads before
        // the native methods are called to fill AD_Full and AD_Banner.
        System.loadLibrary("native-lib");
    }

    private static native String strADFULL();

    private static native String strBANNER();

    public static String AD_Full = strADFULL();

    public static String AD_Banner = strBANNER();
    public static int adCount = 0;
    public static int adLimit = 2;
    public static int adShown = 0;

    /**
     * frmContainer is hidden when no ad will show, frmShimmer once an ad has loaded, and frm
     * receives the AdView. Any exception thrown while setting up is caught and only printed.
     */
    public static void loadBannerAd(Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout frm) {
        try {
            // Ad-free users get both placeholders hidden and no AdView is created.
            if (AppPref.getIsAdfree(activity)) {
                frmContainer.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
                return;
            }
            final AdView adView = new AdView(activity);
            adView.setAdUnitId(AD_Banner);
            frm.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            // The size comes from the display width at call time, so a later rotation does not
            // resize this AdView.
            adView.setAdSize(getAdSize(activity));
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    frmShimmer.setVisibility(View.GONE);

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("banner", "onAdFailedToLoad - " + adError.getCode());
                    // On failure the whole container is hidden; the shimmer's own visibility is
                    // left as it was.
                    frmContainer.setVisibility(View.GONE);
                }


            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static AdSize getAdSize(Context context) {

        // context must be an Activity, or the cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the pixel width to density-independent units: 1080 px at density 2.625 gives
        // 411.4, truncated to 411.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
