/*
 * Checks the main screen's exit flow and popup menu: back presses, the exit dialog's No, Rate and
 * Yes controls, and the three-item menu's rate, share and privacy entries. It also checks the
 * fallback to the store web page. Each test launches afresh and reads the intents the main screen
 * started, in order, from its shadow.
 */
package com.pririren.phpprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import com.pririren.phpprogramming.utility.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 7-9: the exit dialog, the privacy/rate/share menu and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String MARKET = "market://details?id=com.pririren.phpprogramming";
    /**
     * Flags the store intent must carry; the check masks with them, so other flags may also be
     * set.
     */
    private static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY
            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

    /**
     * Presses back and returns the latest dialog, which is the exit dialog only after an earlier
     * back has shown the toast.
     */
    private static Dialog exitDialog(MainActivity main) {
        main.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsToastThenExitDialogWithNoRateAndYes() throws Exception {
        MainActivity main = AppRun.launch();
        // The first back only shows a toast and opens no dialog.
        main.onBackPressed();
        assertEquals("Press once more back to exit", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Dialog dialog = exitDialog(main);
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.no_exit).performClick();
        assertFalse(dialog.isShowing());

        // A further back press opens the dialog again; Rate starts the store intent, and Yes then
        // finishes the main screen.
        dialog = exitDialog(main);
        dialog.findViewById(R.id.rate_exit).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse(MARKET), store.getData());
        assertEquals(STORE_FLAGS, store.getFlags() & STORE_FLAGS);

        dialog.findViewById(R.id.yes_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateFallsBackToStoreWebPageWithoutMarketApp() throws Exception {
        MainActivity main = AppRun.launch();
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.pririren.phpprogramming"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store URL resolves, and checkActivities makes starting an unresolved intent
        // fail, so the market intent cannot start and Rate must fall back to the web page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // This back shows the toast, so the back inside exitDialog opens the dialog.
        main.onBackPressed();
        exitDialog(main).findViewById(R.id.rate_exit).performClick();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    /** Opens the privacy icon's popup menu and taps the row that shows title. */
    private static void tapMenuItem(MainActivity main, String title) {
        // The popup is shown through the main looper, so the looper is idled before the topmost
        // window, the last in the list, is searched.
        main.findViewById(R.id.privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ArrayList<View> found = new ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Climbs from the matched text to the row that is a direct child of the menu's ListView,
        // whose position is then clicked.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    @Test
    public void menuOpensPrivacyPolicyRatesAndShares() throws Exception {
        MainActivity main = AppRun.launch();
        tapMenuItem(main, "Rate us");
        assertEquals(Uri.parse(MARKET), shadowOf(main).getNextStartedActivity().getData());

        // Share goes through a chooser that wraps a plain-text send intent, whose text is the
        // tellafriend string followed by the package name.
        tapMenuItem(main, "Tell a friend");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Take a look at:", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(main.getString(R.string.tellafriend) + "com.pririren.phpprogramming",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Privacy policy starts PrivacyPolicyActivity, whose layout shows the policy text, and
        // back finishes that screen.
        tapMenuItem(main, "Privacy policy");
        PrivacyPolicyActivity policy = AppRun.open(PrivacyPolicyActivity.class);
        assertTrue(AppRun.find(policy, "does not collect").isShown());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
