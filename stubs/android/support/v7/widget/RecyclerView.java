package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Stand-in for the support library's RecyclerView, under the short names the app's code uses
 * (a: adapter, x: view holder). A ListView underneath shows one row per item, made by the
 * adapter's b() and bound by its a(x, int), and scrolls when the rows don't fit.
 */
public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setAdapter(final a adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                x holder = convertView == null ? adapter.b(parent, 0) : (x) convertView.getTag();
                holder.position = position;
                adapter.a(holder, position);
                return holder.itemView;
            }
        });
    }

    public static class LayoutManager {
    }

    /** Adapter: a() counts the items, b() makes a holder, a(x, int) binds it. */
    public abstract static class a {
        public abstract int a();

        public abstract void a(x holder, int position);

        public abstract x b(ViewGroup parent, int viewType);
    }

    /** View holder: e() is the position of the item it shows. */
    public abstract static class x {
        public final View itemView;
        int position;

        public x(View itemView) {
            this.itemView = itemView;
            itemView.setTag(this);
        }

        public final int e() {
            return position;
        }
    }
}
