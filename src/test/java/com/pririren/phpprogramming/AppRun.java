package com.pririren.phpprogramming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Runs the app as Android would: from the launcher intent, then screen by screen. */
final class AppRun {
    private AppRun() {
    }

    /** Starts the manifest's MAIN/LAUNCHER activity from the launcher intent. */
    static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
    }

    /** The intent the app started last, which must be for cls. */
    static Intent started(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the app started last. */
    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, started(cls));
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps a row of a list screen. */
    static void tapRow(Activity activity, int row) {
        ((ViewGroup) activity.findViewById(R.id.recyclerview)).getChildAt(row).performClick();
    }

    /** The messages the ad SDK stand-in logged. */
    static List<String> adLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** The first view on the screen whose text holds text. */
    static View find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Taps the control that shows text, as a user reading the screen would. */
    static void tap(Activity activity, String text) {
        find(activity, text).performClick();
    }
}
