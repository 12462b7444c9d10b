/*
 * Hosts the game view full screen in landscape, keeps the screen awake with a wake lock and
 * requests interstitial ads throughout its life cycle. The creation step builds the ad object and
 * its listener, sets up the window, lays out the view, takes the wake lock and records the display
 * rotation in the view. The pause, resume and back-key events are passed on to the view. The wake
 * lock is taken at creation and resume and released at pause and destroy.
 */
package garroren.com.bakraeidqurbanigame;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AntPop extends Activity {
    /**
     * A full wake lock keeps the screen on while held.
     */
    PowerManager.WakeLock wakeLock;

    /**
     * The game's own view class, which gets the pause, resume and back calls and the orientation
     * flag.
     */
    Surface view;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialises the ads library before the first interstitial is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Loads complete later, so the ad is shown once it has loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });

        // Each request is built fresh and loaded into the same interstitial, and the listener
        // above shows the ad once loading finishes.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.show();

        // Window features must be requested before setContentView below, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout = new RelativeLayout(this);

        // This is the game's own class, not android.view.Surface, whose rotation constants are
        // used further down; this activity is passed for both arguments.
        view = new Surface(this, this);

        // The view is wrap-content sized and anchored to the bottom-left corner of the layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        layout.addView(view, params);
        setContentView(layout);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK,
                "Graphics");
        wakeLock.acquire();

        AdRequest adRequest2 = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest2);
        mInterstitialAd.show();

        // Landscape is requested before the current rotation is read below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        // getRotation returns one of the four ROTATION_ constants, so only one of these four
        // checks fires: 0 or 180 sets default_lanscape to true, and 90 or 270 sets it to false.
        if (rotation == android.view.Surface.ROTATION_0)
            view.default_lanscape = true;

        AdRequest adRequest3 = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest3);
        mInterstitialAd.show();

        if (rotation == android.view.Surface.ROTATION_180)
            view.default_lanscape = true;

        AdRequest adRequest4 = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest4);
        mInterstitialAd.show();

        if (rotation == android.view.Surface.ROTATION_90)
            view.default_lanscape = false;

        AdRequest adRequest5 = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest5);
        mInterstitialAd.show();

        if (rotation == android.view.Surface.ROTATION_270)
            view.default_lanscape = false;

        AdRequest adRequest6 = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest6);
        mInterstitialAd.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result of the superclass call is dropped and false is returned, so every key is
        // reported as not consumed.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            view.back();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view is paused first, then the wake lock is released so the screen may turn off.
        view.pause();
        wakeLock.release();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is resumed and the wake lock taken again, matching the release in onPause.
        view.resume();
        wakeLock.acquire();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeLock.release();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.show();
    }
}
