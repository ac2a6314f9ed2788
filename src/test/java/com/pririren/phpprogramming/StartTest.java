/*
 * Launches the app from the launcher intent and checks the first screen: a fullscreen window, a
 * visible privacy icon and eleven folders loaded into ContentStore. The Ads log must hold exactly
 * the initialise with the app id and then one interstitial request, so nothing is shown at launch.
 */
package com.pririren.phpprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsMainScreenWithContentAndAds() throws Exception {
        MainActivity main = AppRun.launch();

        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(main.findViewById(R.id.privacy).isShown());
        assertEquals(11, ContentStore.getInstance().getList("folder").size());
        assertEquals(Arrays.asList("initialise " + main.getString(R.string.id),
                "interstitial request " + main.getString(R.string.interstitial_id)), AppRun.adLog());
    }
}
