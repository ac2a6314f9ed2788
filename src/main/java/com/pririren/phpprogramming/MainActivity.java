/*
 * Runs the start screen: it initializes ads, parses menus.json from the assets and stores its
 * "data" object in ContentStore so later list screens can read it, and opens the topic list when
 * its button handler runs. An interstitial is shown on some of those opens, counted by clickCount.
 * The privacy image opens a popup for the privacy policy, a store rating link or a share sheet.
 * Back presses go through a one-time toast before the exit dialog from ExitDialogHelper appears.
 */
package com.pririren.phpprogramming;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.pririren.phpprogramming.utility.AdConfig;
import com.pririren.phpprogramming.utility.AdManager;
import com.pririren.phpprogramming.utility.PrivacyPolicyActivity;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    ImageView privacyButton;

    /**
     * Counts back presses; it is never reset, so only the first press in this activity's life
     * shows the toast and every later one shows the exit dialog.
     */
    int exitBackPressCount = 0;
    Context context;
    AdManager adManager;
    ExitDialogHelper exitHelper;
    int clickCount = 0;
    /**
     * Sizes the buffer from available() and fills it with a single read, then decodes the bytes
     * with the platform default charset; an IOException from open or read goes to the caller.
     */
    public static String readAssetText(String file, Context context) throws IOException {
        AssetManager assets = context.getAssets();
        InputStream inputStream = assets.open(file);
        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();
        return new String(buffer);
    }
    /**
     * Starts the topic list before the ad is requested. Trace with an interval of 3: click 1 sees
     * 0, shows the ad and sets 1; click 2 makes 2; click 3 makes 3 and resets to 0; click 4 shows
     * the ad again.
     */
    public void cprogrammingexamples(View view)
    {
        Intent i = new Intent(this, cprogrammingexamples.class);
        startActivity(i);
        // The interstitial is shown on the first click and then once every AdConfig.adInterval clicks
        if (clickCount == 0) {
            clickCount++;
            adManager.showInterstitial(context);

        } else {
            clickCount++;

            if (clickCount >= AdConfig.adInterval) {
                clickCount = 0;

            }

        }

    }
    @Override
    public void onBackPressed() {

        if(exitBackPressCount>=1) exitHelper.showExitDialog(MainActivity.this); else {
            exitBackPressCount++;
            Toast.makeText(context, "Press once more back to exit", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        context=this;
        // Initializes the ads SDK with the id string resource before AdManager is built and asked
        // to load the interstitial.
        MobileAds.initialize(this, getResources().getString(R.string.id));
        adManager=new AdManager(this);
        adManager.init(this);

        adManager.loadInterstitial();
        try {

            // On an IOException or JSONException the old ContentStore data stays, an empty object
            // on first launch, so the topic list comes up empty.
            JSONObject jsonData= new JSONObject(readAssetText("menus.json",getApplicationContext()));


            ContentStore.getInstance().data=jsonData.getJSONObject("data");

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        exitHelper=new ExitDialogHelper();
        privacyButton=findViewById(R.id.privacy);
        privacyButton.setOnClickListener(new PrivacyMenuClickListener());


    }
    class PrivacyMenuClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view){

            try {
                // The popup is anchored to the privacy image and built from the privacy menu
                // resource each time the image is tapped.
                PopupMenu privacyPopup = new PopupMenu(MainActivity.this, privacyButton);
                privacyPopup.getMenuInflater().inflate(R.menu.privacy, privacyPopup.getMenu());
                privacyPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Intent i;
                        if (item.getItemId() == R.id.privacy) {
                            i=new Intent(MainActivity.this, PrivacyPolicyActivity.class);
                            MainActivity.this.startActivity(i);
                        } else if(item.getItemId() == R.id.rateus) {
                            // Tries the store app's market URI first and falls back to the web
                            // store page when no activity can handle it.
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + getPackageName()));
                            // These flags keep the store screen out of this app's history and open
                            // it as its own document in a separate task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                        "http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                        else if(item.getItemId() == R.id.tellfriend) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:"); // Email Subject
                            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.tellafriend)+getPackageName());
                            sendIntent.setType("text/plain");
                            startActivity(Intent.createChooser(sendIntent, "Share using"));
                        }
                        // Returns true for every item, including unknown ids, so the click counts
                        // as handled.
                        return true;
                    }
                });
                privacyPopup.show();
            } catch (Exception e) {
                Log.i("Photos to Collage", e.getMessage());
            }
        }
    }
    /**
     * Inner class so its listeners can call the enclosing activity's finishAffinity, startActivity
     * and getPackageName.
     */
    public class ExitDialogHelper {

        public void showExitDialog(final Activity context) {
            final Dialog dialog = new Dialog(context);
            try
            {
                // A transparent window background lets the exit_dialog layout draw its own shape;
                // a failure here is ignored and the dialog still shows.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            }
            catch (Exception e){

            }
            // Must come before setContentView, as Android rejects window features requested after
            // the content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setCancelable(true);
            dialog.setContentView(R.layout.exit_dialog);
            ImageView yesBtn = dialog.findViewById(R.id.yes_exit);
            ImageView noBtn = dialog.findViewById(R.id.no_exit);
            ImageView rateus=dialog.findViewById(R.id.rate_exit);

            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            yesBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Finishes this activity and the ones below it in the task that share its
                    // affinity.
                    finishAffinity();
                }
            });
            rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });

            dialog.show();
        }
    }
}
