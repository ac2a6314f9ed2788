package com.pririren.phpprogramming;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.pririren.phpprogramming.utility.AdManager;

public class Webview_Activity extends Activity {
    ContentStore contentStore = ContentStore.getInstance();
    String pageFile="Cake_Page";
    String pageFolder="";
    TextView heading;
    WebView webView;
    int position;
    AdManager adManager;
    int activityType=1;
    /**
     * Finishes, then runs the default back handling as well.
     */
    public void BackPressed(View v) {
        finish();
        super.onBackPressed();
    }
    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_webview);
            adManager = new AdManager(this);
            adManager.loadBanner(findViewById(R.id.adView));
            webView = findViewById(R.id.webview);
            heading = findViewById(R.id.heading_text);
            WebSettings ws = webView.getSettings();

            ws.setJavaScriptEnabled(true);
            ws.setBuiltInZoomControls(true);
            ws.setSupportZoom(true);

        try {

            // If the intent has no extras, getExtras() returns null and the exception lands in the
            // catch; a value outside 1 to 11 matches no case and keeps the field defaults.
            activityType = this.getIntent().getExtras().getInt("Activity");
            switch (activityType) {
                case 1:
                    pageFile = "Cake_File";
                    pageFolder="cake/";break;
                case 2:
                    pageFile = "Code_File";
                    pageFolder="code/";break;
                case 3:
                    pageFile = "Fuel_File";
                    pageFolder="fuel/";break;
                case 4:
                    pageFile = "Html_File";
                    pageFolder="html/";break;
                case 5:
                    pageFile = "Laravel_File";
                    pageFolder="laravel/";break;
                case 6:
                    pageFile = "MVC_File";
                    pageFolder="mvc/";break;
                case 7:
                    pageFile = "Phalcon_File";
                    pageFolder="phalcon/";break;
                case 8:
                    pageFile = "PHP_File";
                    pageFolder="php/";break;
                case 9:
                    pageFile = "Symfony_File";
                    pageFolder="symfony/";break;
                case 10:
                    pageFile = "YII_File";
                    pageFolder="yii/";break;
                case 11:
                    pageFile = "Zend_File";
                    pageFolder="zend/";break;
            }
        }
        catch (Exception e)
        {

            // Only pageFile is reset here, so pageFolder keeps its earlier value.
            activityType=1;
            pageFile = "Cake_File";

        }
            // Scale 0 leaves the initial zoom to the WebView; with overview mode and wide viewport
            // the page opens zoomed out to fit the screen width.
            webView.setInitialScale(0);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);

            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            webView.setScrollbarFadingEnabled(false);
            // Pinch zoom stays on from the built-in controls while the on-screen zoom buttons are
            // hidden.
            webView.getSettings().setDisplayZoomControls(false);

            position=this.getIntent().getExtras().getInt("POS");
        webView.loadUrl(contentStore.getPagePath(position,pageFile,pageFolder));

        }
    }
