/*
 * Lists the page titles of one topic and opens the matching page on tap. It re-reads menus.json
 * into ContentStore, maps the "Activity" extra, 1 to 11, to a *_Page key, and fills a one-column
 * RecyclerView with that array's strings. A tapped row sends its position and the same topic id to
 * Webview_Activity, which reads that position from the topic's *_File array, so the two arrays
 * must list pages in the same order. Some taps also show an interstitial.
 */
package com.pririren.phpprogramming;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pririren.phpprogramming.utility.AdManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class cake extends AppCompatActivity {
    public static String [] items ;


    ProgressDialog progressDialog;

    Context context;
    RecyclerView recyclerView;
    AdManager adManager;

    ContentStore contentStore=ContentStore.getInstance();
    String pageKey="Cake_Page";
    int activityId=1;
    /**
     * Same asset reader as in MainActivity: one read into a buffer sized by available(), decoded
     * with the default charset.
     */
    public static String readAssetText(String file, Context context) throws IOException {
        AssetManager assets = context.getAssets();
        InputStream inputStream = assets.open(file);
        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();
        return new String(buffer);
    }
    private void initViews(){
        recyclerView = findViewById(R.id.recyclerview);
        items = getResources().getStringArray(R.array.array_items);
    }
    /**
     * Dismisses a showing progress dialog first so its window is not left attached to a finishing
     * activity.
     */
    public void BackPressed(View v) {
        if (progressDialog!=null)
        {
            if(progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
        }
        finish();
        super.onBackPressed();
    }
    @Override
    public void onBackPressed(){
        if (progressDialog!=null)
        {
            if(progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
        }
        finish();
        super.onBackPressed();
    }
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cprogrammingexamples);
        context=this;
       // Loads the assets again so the list has data even when this activity is created in a
       // process where MainActivity has not filled ContentStore.
       try {

           JSONObject jsonData= new JSONObject(readAssetText("menus.json",getApplicationContext()));

           ContentStore.getInstance().data=jsonData.getJSONObject("data");

        } catch (IOException e) {
            e.printStackTrace();
       } catch (JSONException e) {
           e.printStackTrace();
       }
        adManager = new AdManager(this);
        adManager.init(context);
        adManager.loadBanner(findViewById(R.id.adView));
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please Wait...");
        initViews();

        try {

            // Missing extras make getExtras() null, so the catch falls back to topic 1.
            activityId = this.getIntent().getExtras().getInt("Activity");
            switch (activityId) {
                case 1:
                    pageKey = "Cake_Page";break;
                case 2:
                    pageKey = "Code_Page";break;
               case 3:
                    pageKey = "Fuel_Page";break;
                case 4:
                    pageKey = "Html_Page";break;
                case 5:
                    pageKey = "Larvel_Page";break;
                case 6:
                    pageKey = "MVC_Page";break;
                case 7:
                    pageKey = "Phalcon_Page";break;
                case 8:
                    pageKey = "PHP_Page";break;
                case 9:
                    pageKey = "Symfony_Page";break;
                case 10:
                    pageKey = "YII_Page";break;
                case 11:
                    pageKey = "Zend_Page";break;
            }
        }
        catch (Exception e)
        {
            activityId=1;
            pageKey="Cake_Page";

        }
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the application context, so activities it starts need
        // FLAG_ACTIVITY_NEW_TASK.
        RecyclerView.Adapter adapter = new CakePageAdapter(getApplicationContext(),contentStore.getList(pageKey));
        recyclerView.setAdapter(adapter);
    }

    /**
     * getItemCount() returns the row count, and onBindViewHolder and onCreateViewHolder delegate to
     * bindHolder and createHolder.
     * Rows hold only titles from the chosen *_Page array.
     */
    public class CakePageAdapter extends RecyclerView.Adapter {
        private Context context;
        /**
         * The constructor replaces this list; getList never returns null and gives an empty list
         * when the key is missing.
         */
        private ArrayList<String> pages = new ArrayList<>();


        public CakePageAdapter(Context context, ArrayList<String> pages) {
            this.context=context;
            this.pages = pages;
        }

        public CakePageViewHolder createHolder(ViewGroup parent, int viewType) {
            View viewLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent, false);
            return new CakePageViewHolder(viewLayout);
        }


        public void bindHolder(CakePageViewHolder bindHolder, final int position) {
            bindHolder.label.setText(pages.get(position));


        }


        @Override
        public int getItemCount() {
            return pages.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder builds only CakePageViewHolder instances.
            bindHolder((CakePageViewHolder) holder, position);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public class CakePageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView label;

            public CakePageViewHolder(View itemView) {
                super(itemView);

                // The row's img1 view is a TextView here; the click listener sits on it rather
                // than on the whole row.
                label=itemView.findViewById(R.id.img1);
                label.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Intent i = new Intent(view.getContext(), Webview_Activity.class);
                        i.putExtra("POS", getAdapterPosition());
                        // Passing the same topic id makes Webview_Activity index the *_File array
                        // at the row position taken from the *_Page list.
                        i.putExtra("Activity", activityId);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        // nextInt(3) yields 0, 1 or 2, so about one tap in three also shows the
                        // interstitial, after the page activity has been started.
                        if (new Random().nextInt(3) == 1) {
                            adManager.showInterstitial(context);
                        }
                    }

                });
            }

            @Override
            public void onClick(View v) {

            }

        }
    }


}
