package com.ixneno.storywriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixneno.storywriter.activity.Pro_Version_Activity;
import com.ixneno.storywriter.util.AppPref;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test support: starts the app from the launcher activity of the manifest as the host does, starts
 * each activity that the app asks for, and waits for the app's background work.
 */
public final class Launch {

    private Launch() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts Splash_Activity through the launcher intent and runs its timers for the given time.
     */
    public static ActivityController<Activity> splash(int seconds) throws ClassNotFoundException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        String launcher = app().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        launch.setClassName(app(), launcher);
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(launcher);
        ActivityController<Activity> splash = Robolectric.buildActivity(type, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return splash;
    }

    /**
     * Starts the app with the terms accepted and returns MainActivity, its list loaded.
     */
    public static <T extends Activity> ActivityController<T> main(Class<T> mainType) throws ClassNotFoundException {
        AppPref.setIsTermsAccept(app(), true);
        splash(15);
        ActivityController<T> main = next(mainType);
        settle();
        return main;
    }

    /**
     * Makes a Pro user the one way a test may: the billing stand-in is given an owned purchase,
     * and the Pro screen finds it and turns the app ad-free. Static state: the purchase stays for
     * the whole test class's sandbox, so every call starts from a clean list.
     */
    public static void proUser() {
        BillingClient.ownedPurchases.clear();
        BillingClient.ownedPurchases.add(new Purchase("story_writer_premium", "test-token"));
        ActivityController<Pro_Version_Activity> pro = Robolectric.buildActivity(Pro_Version_Activity.class).setup();
        assertTrue(waitUntil(() -> AppPref.getIsAdfree(app()), 3000));
        pro.pause().stop().destroy();
    }

    /**
     * Starts the activity that the app asked for last, which must be of the given type.
     */
    public static <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Runs the main looper until the app's background work has posted its results.
     */
    public static void settle() {
        waitUntil(() -> false, 300);
    }

    /**
     * Runs the main looper until the condition holds, for at most the given milliseconds.
     */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
