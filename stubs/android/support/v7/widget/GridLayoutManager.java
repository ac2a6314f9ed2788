package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's grid layout manager. The app asks for one column, which is
 * what the stand-in RecyclerView always shows.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
    }
}
