/*
 * Drives the app from the launcher through the section list, a section's page list and one page,
 * checking started intents, their extras, page content, interstitial counts and closing.
 * AppRun.open builds the screen from the intent the app started last, so each open must follow the
 * tap that started it.
 */
package com.pririren.phpprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs 2-6 and 10: from the main screen's start control through a section and a page, and back. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Titles of the rows as laid out; each child of the recyclerview must be a TextView, or the
     * cast fails.
     */
    private static List<String> rows(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.recyclerview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /**
     * Interstitials shown so far, counted from the Ads log messages that start with "interstitial
     * shown".
     */
    private static long shown() {
        return AppRun.adLog().stream().filter(m -> m.startsWith("interstitial shown")).count();
    }

    @Test
    public void startControlOpensSectionListWithInterstitialEveryThirdClick() throws Exception {
        MainActivity main = AppRun.launch();
        List<Long> shownAfterClick = new ArrayList<>();
        // Each tap on Start starts the section list; the expected count rises on taps 1, 4 and 7,
        // the first click and then every third, as AdConfig.adInterval of 3 gives.
        for (int click = 1; click <= 7; click++) {
            AppRun.tap(main, "Start");
            AppRun.started(cprogrammingexamples.class);
            shownAfterClick.add(shown());
        }
        assertEquals(List.of(1L, 1L, 1L, 2L, 2L, 2L, 3L), shownAfterClick);
    }

    @Test
    public void adsAreRequestedThroughTheStandIn() throws Exception {
        MainActivity main = AppRun.launch();
        AppRun.tap(main, "Start");
        AppRun.open(cprogrammingexamples.class);

        // Entries 0 and 1 are the launch's initialise and first interstitial request, so the tap's
        // show lands at 2 and the request that follows it at 3.
        List<String> log = AppRun.adLog();
        String unit = main.getString(R.string.interstitial_id);
        assertEquals("interstitial shown " + unit, log.get(2));
        assertEquals("interstitial request " + unit, log.get(3));
        assertTrue(log.contains("banner request " + main.getString(R.string.banner_id)));
    }

    @Test
    public void sectionRowOpensItsPagesAndPageRowOpensThePage() throws Exception {
        AppRun.tap(AppRun.launch(), "Start");
        cprogrammingexamples sections = AppRun.open(cprogrammingexamples.class);
        assertEquals("Laravel", rows(sections).get(4));

        // The fifth row, Laravel, passes section number 5 in the "Activity" extra.
        AppRun.tapRow(sections, 4);
        Intent toSection = AppRun.started(cake.class);
        assertEquals(5, toSection.getIntExtra("Activity", 0));
        cake pages = AppRun.open(cake.class, toSection);
        assertEquals(List.of("Introduction to Laravel", "Eloquent ORM"), rows(pages));

        // The second page row passes position 1 as "POS" and carries the section on; opening the
        // asset throws if the file is absent.
        AppRun.tapRow(pages, 1);
        Intent toPage = AppRun.started(Webview_Activity.class);
        assertEquals(1, toPage.getIntExtra("POS", -1));
        assertEquals(5, toPage.getIntExtra("Activity", 0));
        Webview_Activity page = AppRun.open(Webview_Activity.class, toPage);

        WebView webView = page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/laravel/eloquent.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        page.getAssets().open("laravel/eloquent.html").close();
    }

    @Test
    public void unknownSectionNumberFallsBackToSectionOne() throws Exception {
        AppRun.tap(AppRun.launch(), "Start");
        cprogrammingexamples sections = AppRun.open(cprogrammingexamples.class);
        // Replaces the section numbers with one that matches no section, so the first row starts
        // the page list with no extras and section one's CakePHP pages show.
        ContentStore.getInstance().data.put("number", new JSONArray(List.of("12")));

        AppRun.tapRow(sections, 0);
        Intent toSection = AppRun.started(cake.class);
        assertEquals(null, toSection.getExtras());
        assertEquals(List.of("Introduction to CakePHP", "Controllers in CakePHP"), rows(AppRun.open(cake.class, toSection)));
    }

    @Test
    public void backControlAndBackKeyCloseTheInnerScreens() throws Exception {
        AppRun.tap(AppRun.launch(), "Start");
        cprogrammingexamples sections = AppRun.open(cprogrammingexamples.class);
        AppRun.tapRow(sections, 0);
        cake pages = AppRun.open(cake.class);
        AppRun.tapRow(pages, 0);
        Webview_Activity page = AppRun.open(Webview_Activity.class);

        // The on-screen Back control finishes each of the three inner screens.
        for (Activity screen : new Activity[] {sections, pages, page}) {
            AppRun.tap(screen, "Back");
            assertTrue(screen.isFinishing());
        }
        // A back key down then up also finishes both list screens, here built without an intent.
        for (Class<? extends Activity> cls : List.of(cprogrammingexamples.class, cake.class)) {
            Activity screen = Robolectric.buildActivity(cls).setup().get();
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.isFinishing());
        }
    }
}
