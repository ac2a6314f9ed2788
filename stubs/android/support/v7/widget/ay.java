package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Stand-in for the support library's popup menu, under the short names the app's code uses. It
 * hands every call on to android.widget.PopupMenu.
 */
public class ay {
    private final PopupMenu popup;

    public ay(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
    }

    /** The menu inflater. */
    public MenuInflater b() {
        return popup.getMenuInflater();
    }

    /** The menu. */
    public Menu a() {
        return popup.getMenu();
    }

    /** Sets the item click listener. */
    public void a(b listener) {
        popup.setOnMenuItemClickListener(listener::a);
    }

    /** Shows the menu. */
    public void c() {
        popup.show();
    }

    /** Item click listener. */
    public interface b {
        boolean a(MenuItem item);
    }
}
