/*
 * Shows the splash screen, runs a consent check and an interstitial ad, then moves on to the main
 * or disclosure screen. initVariable starts a fallback timer (12 seconds, or 3 seconds for ad-free
 * users). For users with ads, fornpa asks the consent service for status, and each consent outcome
 * other than a re-shown form leads to afternpa, which loads the interstitial handled by
 * AdMobCallClass. Ad_Show is the shared gate: a timer navigates and an ad is shown only while it
 * is true, and showing the consent form, showing the ad or navigating each sets it to false.
 */
package com.ixneno.storywriter.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivitySplashBinding;
import com.ixneno.storywriter.util.AdConstant;
import com.ixneno.storywriter.util.AppPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.ref.WeakReference;

public class Splash_Activity extends BaseActivityBinding {

    ConsentInformation consentInformation;
    private ConsentForm consentForm;
    ActivitySplashBinding binding;
    Splash_Activity splash_activity;
    private WeakReference<Splash_Activity> splash_activityWeakReference;
    /**
     * Static, so it is shared across instances; every construction of a splash resets it to false.
     */
    public static boolean showRateUs;
    /**
     * True while the splash may still navigate on a timer or show an ad.
     */
    boolean Ad_Show = true;
    private InterstitialAd interstitialAd;

    public Splash_Activity() {
        showRateUs = false;
    }

    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }
    @Override
    protected void initVariable() {

        // The background and bottom image follow the day/night preference: true picks the light
        // pair and false the dark pair.
        if (AppPref.getDayNightTheme(getApplicationContext())) {
            binding.mainRelative.setBackgroundResource(R.drawable.light);
            binding.bottomiv.setImageResource(R.drawable.pre_design);
        } else {
            binding.mainRelative.setBackgroundResource(R.drawable.dark);
            binding.bottomiv.setImageResource(R.drawable.dark_mainimage);
        }
        // Assigned here so that GoToMainScreen and the AppPref checks below have a context.
        context = this;
        splash_activity = this;
        splash_activityWeakReference = new WeakReference<>(splash_activity);

        // Users with ads get a 12-second fallback so a slow consent or ad load cannot hold the
        // splash indefinitely; ad-free users wait 3 seconds and never start the consent or ad
        // code.
        if (!AppPref.getIsAdfree(context)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the consent form or ad is on screen, or navigation has already happened,
                    // Ad_Show is false and this timer does nothing.
                    if (Ad_Show) {
                        GoToMainScreen();
                    }
                }
            }, 12000);

            fornpa();
        }
        else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        GoToMainScreen();
                    }
                }
            }, 3000);
        }

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initMethods() {


    }

    @Override
    public void onClick(View view) {

    }

    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        Splash_Activity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // Closes the gate while the user reads the form so the 12-second
                            // fallback cannot navigate from under it; afternpa reopens it.
                            Ad_Show = false;
                            consentForm.show(
                                    Splash_Activity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // With consent obtained, afternpa runs once here.
                                            // Otherwise loadForm runs again: the form reappears
                                            // while the status is still REQUIRED, else the reload
                                            // ends in afternpa.
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                Log.d("CONSENT", "onConsentFormDismissed: consent");
                                                afternpa();
                                                return;
                                            }
                                            Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                            loadForm();
                                        }
                                    });
                        } else {
                            // Consent is not required, so the loaded form is not shown and the ad
                            // load starts directly.
                            afternpa();
                            Log.d("CONSENT", "onConsentFormDismissed: not consent");
                        }
                    }

                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        // A form that fails to load does not hold up the ad; the flow continues to
                        // afternpa.
                        afternpa();
                    }
                });
    }

    /**
     * Starts the consent flow by requesting a status update with the under-age tag off; success
     * leads to loadForm or afternpa depending on whether a form is available, and failure leads to
     * afternpa.
     */
    public void fornpa() {
        //set Tag For Under age of Consent to false
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        //Initialize the consentInformation instance
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        //Load Consent Form If Available
                        if (consentInformation.isConsentFormAvailable()) {
                            // A form exists, so loadForm decides from the consent status whether
                            // to show it.
                            loadForm();
                        }
                    else{
                            Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                            afternpa();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  "+formError);
                        afternpa();
                    }
                });
    }

    /**
     * Loads the full-screen ad once consent handling is over; AdMobCallClass receives the result.
     */
    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Set back to true so the ad about to load may be shown, and the timers may navigate
        // again, unless navigation has already finished the splash.
        Ad_Show = !isFinishing();
            InterstitialAd.load(this, (AdConstant.AD_Full), adRequest, new AdMobCallClass());

    }

    /**
     * Handles the interstitial load result: a loaded ad is shown only if the gate is still open,
     * and a failure ends in navigation, directly or after a delay.
     */
    class AdMobCallClass extends InterstitialAdLoadCallback {
        public AdMobCallClass() {
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd loadAds) {
            // Registered before showing, so that closing the ad or failing to display it both lead
            // to the next screen.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    GoToMainScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }
            };
            interstitialAd = loadAds;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            if (interstitialAd != null) {
                // If a timer has already navigated, Ad_Show is false and the ad is dropped;
                // otherwise the gate is closed first so the pending timers cannot navigate while
                // the ad is up.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(Splash_Activity.this);
                    } catch (Exception e) {
                        // A show that throws goes straight to the next screen.
                        GoToMainScreen();
                    }

                }

            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // After a failed load the user waits 3 more seconds, unless the 12-second fallback or
            // another path has already navigated and closed the gate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        GoToMainScreen();
                    }
                }
            }, 3000);
        }

    }


    /**
     * Closes the gate first so any timer still pending finds it shut. Users who have accepted the
     * terms go to MainActivity and the rest to Discloser_Activity, and the splash finishes so back
     * does not return to it.
     */
    private void GoToMainScreen() {
        Ad_Show=false;
        if (AppPref.IsTermsAccept(context)) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, Discloser_Activity.class);
            context.startActivity(intent);
        }
        finish();
    }

}
