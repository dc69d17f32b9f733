package com.ixneno.storywriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixneno.storywriter.activity.Pro_Version_Activity;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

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
     * The app's folder, filesDir/StoryWriter.
     */
    public static File localDir() {
        return new File(Constant.getLocalDir(app()));
    }

    public static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The visible texts below a view, each followed by "|".
     */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * FileProvider keeps the roots it read in a static cache, which outlives each test's files
     * folder in the shared sandbox (a Robolectric-only artefact); this empties it.
     */
    public static void clearFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * The launcher intent of the manifest, aimed at its activity.
     */
    public static Intent launcherIntent() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        String launcher = app().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        return launch.setClassName(app(), launcher);
    }

    /**
     * Starts Splash_Activity through the launcher intent and runs its timers for the given time.
     */
    public static ActivityController<Activity> splash(int seconds) throws ClassNotFoundException {
        Intent launch = launcherIntent();
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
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
