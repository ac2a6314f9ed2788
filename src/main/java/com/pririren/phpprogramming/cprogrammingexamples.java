/*
 * Shows the topic menu: a one-column list of the "folder" strings from ContentStore, which this
 * screen does not load itself and so depends on MainActivity having filled it. Tapping a row reads
 * the same index of the "number" array, turns "1" to "11" into the "Activity" extra and opens cake
 * for that topic, sometimes followed by an interstitial. The two arrays must line up index for
 * index.
 */
package com.pririren.phpprogramming;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Random;

public class cprogrammingexamples extends AppCompatActivity {

    public static String [] items ;
    ProgressDialog progressDialog;
    ContentStore contentStore=ContentStore.getInstance();
    Context context;
    RecyclerView recyclerView;
    AdManager adManager;
    int position=0;

    private void initViews(){
        recyclerView = findViewById(R.id.recyclerview);
        items = getResources().getStringArray(R.array.array_items);
    }
    /**
     * Dismisses a showing progress dialog before finishing so its window is not left attached.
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

        adManager = new AdManager(this);
        adManager.init(context);
        adManager.loadBanner(findViewById(R.id.adView));
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please Wait...");

        initViews();

        recyclerView.setHasFixedSize(true);
        // Span count 1 gives a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // If ContentStore was never filled, getList returns an empty list and the screen shows no
        // rows.
        RecyclerView.Adapter adapter = new CProgrammingPageAdapter(getApplicationContext(),contentStore.getList("folder"));
        recyclerView.setAdapter(adapter);
    }

    public class CProgrammingPageAdapter extends RecyclerView.Adapter {
        private Context context;
        private ArrayList<String> pages = new ArrayList<>();


        public CProgrammingPageAdapter(Context context, ArrayList<String> pages) {
            this.context=context;
            this.pages = pages;
        }

        public CProgrammingPageViewHolder createHolder(ViewGroup parent, int viewType) {
            View viewLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent, false);
            return new CProgrammingPageViewHolder(viewLayout);
        }


        public void bindHolder(CProgrammingPageViewHolder bindHolder, final int position) {
            bindHolder.label.setText(pages.get(position));


        }


        @Override
        public int getItemCount() {
            return pages.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only CProgrammingPageViewHolder
            // instances.
            bindHolder((CProgrammingPageViewHolder) holder, position);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public class CProgrammingPageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView label;

            public CProgrammingPageViewHolder(View itemView) {
                super(itemView);

                label=itemView.findViewById(R.id.img1);
                label.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {


                        // getNumber returns "" when the array or index is missing; that never
                        // matches a case below.
                        String num=contentStore.getNumber(getAdapterPosition());

                            Intent i2 = new Intent(view.getContext(), cake.class);
                            // Example: a row whose "number" entry is "4" sends Activity 4, which
                            // cake maps to "Html_Page". Any other string adds no extra, so cake
                            // finds getExtras() null and falls back to topic 1.
                            switch (num)
                            {

                                case "1":
                                    i2.putExtra("Activity", 1);break;
                                case "2":
                                    i2.putExtra("Activity", 2);break;
                                case "3":
                                    i2.putExtra("Activity", 3);break;
                                case "4":
                                    i2.putExtra("Activity", 4);break;
                                case "5":
                                    i2.putExtra("Activity", 5);break;
                                case "6":
                                    i2.putExtra("Activity", 6);break;
                                case "7":
                                    i2.putExtra("Activity", 7);break;
                                case "8":
                                    i2.putExtra("Activity", 8);break;
                                case "9":
                                    i2.putExtra("Activity", 9);break;
                                case "10":
                                    i2.putExtra("Activity", 10);break;
                                case "11":
                                    i2.putExtra("Activity", 11);break;
                            }
                              // Needed because context is the application context, not an
                              // activity.
                              i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i2);
                            // Shows the interstitial on about one tap in three, when nextInt(3)
                            // returns 1.
                            if(new Random().nextInt(3)==1)
                            {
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
