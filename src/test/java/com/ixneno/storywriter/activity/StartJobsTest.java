/*
 * Robolectric tests for the start through Splash_Activity and for Discloser_Activity.
 * Launch.splash runs the splash for the number of seconds given, and Launch.next checks which
 * activity it started: the disclosure screen on a first run, or MainActivity once AppPref holds
 * the terms acceptance. The disclosure test checks the layout order, both link rows (with and
 * without a browser), and that agreeing stores the acceptance and moves on to Main.
 */
package com.ixneno.storywriter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.ixneno.storywriter.Launch;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1 and 2: the start through Splash_Activity, and the disclosure screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @After
    public void clearPurchases() {
        // adFreeRunWaitsThreeSeconds records a purchase through Launch.proUser, and the static
        // list would otherwise make later tests ad-free.
        BillingClient.ownedPurchases.clear();
    }

    @Test
    public void firstRunEndsOnTheDisclosureAndAnAcceptedRunOnMain() throws Exception {
        ActivityController<Activity> splash = Launch.splash(15);
        Launch.next(Discloser_Activity.class);
        // A consent answer that comes after the splash moved on shows no ad and opens nothing.
        ((Splash_Activity) splash.get()).afternpa();
        // Fifteen idle seconds give any delayed start from afternpa time to run, so the null check
        // below also covers late starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(Launch.app()).getNextStartedActivity());

        // Once the acceptance is stored, a second splash run must skip the disclosure and open
        // Main.
        AppPref.setIsTermsAccept(Launch.app(), true);
        Launch.splash(15);
        Launch.next(MainActivity.class);
    }

    @Test
    public void adFreeRunWaitsThreeSeconds() throws Exception {
        Launch.proUser();
        // Any intent left over from before is cleared, so the null check counts only what the
        // splash started.
        shadowOf(Launch.app()).clearNextStartedActivities();
        Launch.splash(2);
        // Two seconds and then one more are needed before Discloser_Activity opens, so an ad-free
        // start waits three seconds in all.
        assertNull(shadowOf(Launch.app()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Launch.next(Discloser_Activity.class);
    }

    @Test
    public void agreeStoresTheAcceptanceAndTermsOpenTheirPage() throws Exception {
        Launch.splash(15);
        ActivityController<Discloser_Activity> discloser = Launch.next(Discloser_Activity.class);
        int[] row = new int[2];
        int[] button = new int[2];
        discloser.get().binding.userAgreement.getLocationInWindow(row);
        discloser.get().binding.agreeAndContinuebtn.getLocationInWindow(button);
        // The bottom of the agreement row, its window top plus its height, must lie at or above
        // the top of the button.
        assertTrue(row[1] + discloser.get().binding.userAgreement.getHeight() <= button[1]);

        discloser.get().binding.termsOfService.performClick();
        Intent terms = shadowOf(Launch.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Constant.TERMS_OF_SERVICE_URL, terms.getDataString());
        // With no browser on the device the row says so.
        shadowOf(Launch.app()).checkActivities(true);
        discloser.get().binding.privacyPolicy.performClick();
        assertEquals("No browser found", ShadowToast.getTextOfLatestToast());
        shadowOf(Launch.app()).checkActivities(false);

        discloser.get().binding.agreeAndContinuebtn.performClick();
        assertTrue(AppPref.IsTermsAccept(Launch.app()));
        Launch.next(MainActivity.class);
        // Agreeing stores the acceptance, starts Main and finishes the disclosure screen, so Back
        // cannot return to it.
        assertTrue(discloser.get().isFinishing());
    }
}
