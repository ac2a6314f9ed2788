package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class, under the short name the app's code
 * uses. The framework's Activity does all of the work.
 */
public class c extends Activity {
}
