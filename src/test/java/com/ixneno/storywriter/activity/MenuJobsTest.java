/*
 * Robolectric tests drive MainActivity's menu card into Menu_Activity and check where each row
 * leads: share, terms, privacy, the rating dialog, settings, the theme switch, backup & restore
 * and the Pro screen. Each test starts Main with Launch.main, opens the menu through openMenu,
 * clicks views through their bindings, and then takes the next started intent with started() or
 * Launch.next. The settings test checks that values go into AppPref, come back in a second
 * Setting_Activity and shape a new Create_TXT_Document editor. The spinner system property and the
 * static BillingClient.ownedPurchases are shared across tests, so clear() resets both after each
 * one.
 */
package com.ixneno.storywriter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.android.billingclient.api.BillingClient;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdView;
import com.ixneno.storywriter.Launch;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.backupRestore.RestoreDriveListActivity;
import com.ixneno.storywriter.editorUtils.FontUtils;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 15, 16 and 17: the menu, the settings and the Pro screen, reached from MainActivity's menu
 * card.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    /**
     * Kept as one constant so spinnersSelectAsOnADevice sets the same key that clear removes.
     */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";

    /**
     * Robolectric's spinner calls onItemSelected inside setSelection, before the spinner has a
     * child; a device calls it after the next layout, which is what Setting_Activity's listeners
     * rely on. This property makes the host's spinner select as a device does.
     */
    @Before
    public void spinnersSelectAsOnADevice() {
        System.setProperty(REAL_SPINNER, "true");
    }

    @After
    public void clear() {
        // Both the system property and the static purchase list live for the whole JVM, so a value
        // left here would change how the next test's spinners and Pro checks behave.
        System.clearProperty(REAL_SPINNER);
        BillingClient.ownedPurchases.clear();
    }

    @Test
    public void menuRowsOpenWhatTheyName() throws Exception {
        ActivityController<MainActivity> main = Launch.main(MainActivity.class);
        Menu_Activity menu = openMenu(main);

        // The share row wraps an ACTION_SEND in a chooser, so the real share intent is read from
        // the chooser's EXTRA_INTENT. Its text must contain "details?id=" followed by this app's
        // package name.
        menu.binding.share.performClick();
        // started() removes the intent from the queue, so each later check sees only the intent
        // from its own click.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + menu.getPackageName()));

        menu.binding.termsofservice.performClick();
        assertEquals(Constant.TERMS_OF_SERVICE_URL, started().getDataString());
        menu.binding.privacypolicy.performClick();
        assertEquals(Constant.PRIVACY_POLICY_URL, started().getDataString());

        // With a rating of 2 the dialog is expected to offer a feedback field and a Submit button.
        // Submitting must start a mailto intent to Constant.EMAIL whose text begins with the
        // feedback, and it sets AppPref.showNever.
        menu.binding.rateus.performClick();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        find(rating, RatingBar.class).setRating(2);
        find(rating, EditText.class).setText("Needs a word count");
        button(rating, "Submit").performClick();
        Intent mail = started();
        assertEquals("mailto:" + Constant.EMAIL, mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Needs a word count"));
        assertTrue(AppPref.showNever(menu));

        menu.binding.setting.performClick();
        Launch.next(Setting_Activity.class);
        // This test never calls Launch.proUser, so for a free user the backup row opens the Pro
        // screen instead of the dialog that backupAndRestoreIsForProUsers expects.
        menu.binding.backuprestor.performClick();
        Launch.next(Pro_Version_Activity.class);
    }

    @Test
    public void themeRowRestartsMainInTheOtherTheme() throws Exception {
        ActivityController<MainActivity> main = Launch.main(MainActivity.class);
        // A fresh install starts in the day theme, so the window background is dayBackground
        // before the toggle.
        assertEquals(main.get().getColor(R.color.dayBackground), windowColour(main.get()));
        openMenu(main).binding.theme.performClick();
        assertFalse(AppPref.getDayNightTheme(Launch.app()));

        // peek leaves the intent queued, so after its CLEAR_TASK flag is checked, Launch.next can
        // still start that same MainActivity.
        Intent restart = shadowOf(Launch.app()).peekNextStartedActivity();
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity night = Launch.next(MainActivity.class).get();
        int nightColour = night.getColor(R.color.nightBackground);
        assertEquals(nightColour, windowColour(night));
        // The toolbar background must switch together with the window, and both must be
        // nightBackground.
        assertEquals(nightColour, ((ColorDrawable) night.binding.toolbar.getBackground()).getColor());
    }

    @Test
    public void backupAndRestoreIsForProUsers() throws Exception {
        // proUser runs before Main starts, so Main and Menu are both created as Pro and the Pro
        // badge on the backup row is GONE.
        Launch.proUser();
        ActivityController<MainActivity> main = Launch.main(MainActivity.class);
        Menu_Activity menu = openMenu(main);
        assertEquals(View.GONE, menu.binding.imgBackupPro.getVisibility());

        menu.binding.backuprestor.performClick();
        Dialog backup = ShadowDialog.getLatestDialog();
        assertTrue(backup.isShowing());
        assertNotNull(backup.findViewById(R.id.driveBackup));
        // Choosing restore must open RestoreDriveListActivity and also dismiss the dialog.
        backup.findViewById(R.id.restoreDrive).performClick();
        Launch.next(RestoreDriveListActivity.class);
        assertFalse(backup.isShowing());
    }

    @Test
    public void settingsAreStoredShownAgainAndUsedByANewEditor() throws Exception {
        ActivityController<MainActivity> main = Launch.main(MainActivity.class);
        Menu_Activity menu = openMenu(main);
        menu.binding.setting.performClick();
        ActivityController<Setting_Activity> first = Launch.next(Setting_Activity.class);
        Setting_Activity setting = first.get();
        // Settling first lets the new activity's spinners finish their first layout, so the
        // selections below are the values their listeners store.
        Launch.settle();

        // Spinner positions map to stored values: alignment position 3 stores 4, line height
        // position 2 stores "x1.5", and typeface 5 and title 6 store those indexes of the plain
        // and bold font lists.
        setting.binding.AlinmentSpinner.setSelection(3);
        setting.binding.lineHightSpinner.setSelection(2);
        setting.binding.typefaceSpinner.setSelection(5);
        setting.binding.titleSpinner.setSelection(6);
        // With the property set, the spinner calls onItemSelected only after the next layout, so
        // nothing is stored until this settle.
        Launch.settle();
        assertEquals(4, AppPref.getAlignement(setting));
        assertEquals("x1.5", AppPref.getLineSpacing(setting));
        assertEquals(FontUtils.getFontFamilyList().get(5), AppPref.getBodyFont(setting));
        assertEquals(FontUtils.getFontFamilyListBold().get(6), AppPref.getTitleFont(setting));

        // Twenty clicks down stop at 4 and fifty clicks up stop at 44, which shows the size is
        // clamped at both ends. One more click down then gives 43, which shows that each click
        // writes AppPref.
        for (int i = 0; i < 20; i++) {
            setting.binding.fontsizedowniv.performClick();
        }
        assertEquals("4", setting.binding.fontsizetxt.getText().toString());
        for (int i = 0; i < 50; i++) {
            setting.binding.fontsizeupiv.performClick();
        }
        assertEquals("44", setting.binding.fontsizetxt.getText().toString());
        setting.binding.fontsizedowniv.performClick();
        assertEquals(43, AppPref.getFontSize(setting));
        // The first settings screen is destroyed before the row is clicked again, so the second
        // one reads only what AppPref holds.
        first.pause().stop().destroy();

        menu.binding.setting.performClick();
        Setting_Activity again = Launch.next(Setting_Activity.class).get();
        Launch.settle();
        // The stored values are turned back into the same spinner positions and the same size
        // text.
        assertEquals(3, again.binding.AlinmentSpinner.getSelectedItemPosition());
        assertEquals(2, again.binding.lineHightSpinner.getSelectedItemPosition());
        assertEquals(5, again.binding.typefaceSpinner.getSelectedItemPosition());
        assertEquals(6, again.binding.titleSpinner.getSelectedItemPosition());
        assertEquals("43", again.binding.fontsizetxt.getText().toString());

        main.get().binding.AddFile.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.newtxtBtn).performClick();
        Create_TXT_Document editor = Launch.next(Create_TXT_Document.class).get();
        // Stored sizes are in sp, so the expected pixel size is 43 sp scaled by the test display's
        // metrics.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 43, editor.getResources().getDisplayMetrics());
        assertEquals(px, editor.binding.writerPad.getTextSize(), 0.01f);
        assertEquals(1.5f, editor.binding.writerPad.getLineSpacingMultiplier(), 0.001f);
        // Alignment 4 must give right gravity. The mask drops the vertical gravity bits so only
        // the horizontal part is compared.
        assertEquals(Gravity.RIGHT, editor.binding.writerPad.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void proScreenStaysUnpaidUntilAPurchaseIsOwned() throws Exception {
        ActivityController<MainActivity> main = Launch.main(MainActivity.class);
        // A free user's Main carries an AdView as the banner's first child.
        assertTrue(main.get().binding.bannerView.getChildAt(0) instanceof AdView);
        Menu_Activity menu = openMenu(main);
        menu.binding.pro.performClick();
        ActivityController<Pro_Version_Activity> pro = Launch.next(Pro_Version_Activity.class);
        Launch.settle();
        assertEquals(View.VISIBLE, pro.get().binding.cardBuyPlan.getVisibility());
        pro.get().binding.cardBuyPlan.performClick();
        // With no purchase owned, tapping the buy card shows this server error toast, and the user
        // stays not ad-free with the card still visible.
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        Launch.settle();
        assertFalse(AppPref.getIsAdfree(Launch.app()));
        assertEquals(View.VISIBLE, pro.get().binding.cardBuyPlan.getVisibility());
        pro.pause().stop().destroy();

        // proUser runs while Main and Menu are still alive, and an alert dialog is then expected
        // to be showing.
        Launch.proUser();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        menu.binding.pro.performClick();
        Pro_Version_Activity owned = Launch.next(Pro_Version_Activity.class).get();
        Launch.settle();
        assertEquals("You are enjoying Premium features.", owned.binding.textDesc.getText().toString());
        // For an owner the buy card is INVISIBLE rather than GONE, and ad-free is stored as true.
        assertEquals(View.INVISIBLE, owned.binding.cardBuyPlan.getVisibility());
        assertTrue(AppPref.getIsAdfree(Launch.app()));
    }

    /**
     * Clicks the menu card and returns the Menu_Activity that Launch.next creates from the started
     * intent.
     */
    private static Menu_Activity openMenu(ActivityController<MainActivity> main) {
        main.get().binding.menu.performClick();
        return Launch.next(Menu_Activity.class).get();
    }

    /**
     * Casts without a check, so a decor background that is not a plain ColorDrawable fails the
     * test with a ClassCastException.
     */
    private static int windowColour(MainActivity main) {
        return ((ColorDrawable) main.getWindow().getDecorView().getBackground()).getColor();
    }

    /**
     * Takes the next started intent off the queue; if nothing was started it fails with a message
     * that says so.
     */
    private static Intent started() {
        Intent intent = shadowOf(Launch.app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /**
     * Searches the dialog's whole decor tree for the first view of the given type and fails,
     * naming that type, if none is found.
     */
    private static <T extends View> T find(Dialog dialog, Class<T> type) {
        T view = find(dialog.getWindow().getDecorView(), type, null);
        assertNotNull(type.getSimpleName(), view);
        return view;
    }

    /**
     * Finds the first Button in the dialog whose text equals the given label, failing with the
     * label as message.
     */
    private static View button(Dialog dialog, String text) {
        Button button = find(dialog.getWindow().getDecorView(), Button.class, text);
        assertNotNull(text, button);
        return button;
    }

    /**
     * Depth-first search in child order that returns the first match, or null. A non-null text is
     * compared through a Button cast, so text may be given only when the type is Button or a
     * subclass.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((Button) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
