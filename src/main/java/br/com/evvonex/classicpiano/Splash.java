/*
 * Opens the app full screen and loads an interstitial ad that reloads itself after each close.
 * After a 3 s delay it shows a progress dialog. A background thread then fills the shared static
 * SoundManager vsm with 88 piano clips, opens TelaInicialActivity, dismisses the dialog and
 * finishes this screen. The delayed step is this class's own run(), posted to a Handler created in
 * onCreate, and onDestroy removes it if it has not fired yet.
 */
package br.com.evvonex.classicpiano;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity implements Runnable {

    private ProgressDialog progressDialog;
    private Handler handler;

    /**
     * Static so other screens can reach the loaded sounds; PlaySound plays through Splash.vsm, so
     * it is null until soundInstrument has run.
     */
    public static SoundManager vsm;

    private InterstitialAd interstitial;

    public static String ADMOB_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ADMOB_INTERSTICIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    private AdView adView;

    /**
     * Builds a fresh request on each call: once from onCreate and again each time the ad is
     * closed, so a loaded ad is ready for the next show.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws when the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_splash);

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(ADMOB_INTERSTICIAL);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });
        // First load; every later load comes from onAdClosed.
        requestNewInterstitial();

        handler = new Handler();
        // The Handler is bound to the main thread, so run() and its dialog execute there after
        // 3000 ms.
        handler.postDelayed(this, 3000);
    }

    // Leaving before the 3 s pass drops the pending run(), so no dialog shows on a closed screen.
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    /**
     * Adds the raw clips p01 through p88 in ascending order, one call each, to the instance from
     * SoundManager.getInstance. It runs on the worker thread started in run().
     */
    private void soundInstrument() {
        vsm =  SoundManager.getInstance(this);
        vsm.addSound(R.raw.p01);
        vsm.addSound(R.raw.p02);
        vsm.addSound(R.raw.p03);
        vsm.addSound(R.raw.p04);
        vsm.addSound(R.raw.p05);
        vsm.addSound(R.raw.p06);
        vsm.addSound(R.raw.p07);
        vsm.addSound(R.raw.p08);
        vsm.addSound(R.raw.p09);
        vsm.addSound(R.raw.p10);
        vsm.addSound(R.raw.p11);
        vsm.addSound(R.raw.p12);
        vsm.addSound(R.raw.p13);
        vsm.addSound(R.raw.p14);
        vsm.addSound(R.raw.p15);
        vsm.addSound(R.raw.p16);
        vsm.addSound(R.raw.p17);
        vsm.addSound(R.raw.p18);
        vsm.addSound(R.raw.p19);
        vsm.addSound(R.raw.p20);
        vsm.addSound(R.raw.p21);
        vsm.addSound(R.raw.p22);
        vsm.addSound(R.raw.p23);
        vsm.addSound(R.raw.p24);
        vsm.addSound(R.raw.p25);
        vsm.addSound(R.raw.p26);
        vsm.addSound(R.raw.p27);
        vsm.addSound(R.raw.p28);
        vsm.addSound(R.raw.p29);
        vsm.addSound(R.raw.p30);
        vsm.addSound(R.raw.p31);
        vsm.addSound(R.raw.p32);
        vsm.addSound(R.raw.p33);
        vsm.addSound(R.raw.p34);
        vsm.addSound(R.raw.p35);
        vsm.addSound(R.raw.p36);
        vsm.addSound(R.raw.p37);
        vsm.addSound(R.raw.p38);
        vsm.addSound(R.raw.p39);
        vsm.addSound(R.raw.p40);
        vsm.addSound(R.raw.p41);
        vsm.addSound(R.raw.p42);
        vsm.addSound(R.raw.p43);
        vsm.addSound(R.raw.p44);
        vsm.addSound(R.raw.p45);
        vsm.addSound(R.raw.p46);
        vsm.addSound(R.raw.p47);
        vsm.addSound(R.raw.p48);
        vsm.addSound(R.raw.p49);
        vsm.addSound(R.raw.p50);
        vsm.addSound(R.raw.p51);
        vsm.addSound(R.raw.p52);
        vsm.addSound(R.raw.p53);
        vsm.addSound(R.raw.p54);
        vsm.addSound(R.raw.p55);
        vsm.addSound(R.raw.p56);
        vsm.addSound(R.raw.p57);
        vsm.addSound(R.raw.p58);
        vsm.addSound(R.raw.p59);
        vsm.addSound(R.raw.p60);
        vsm.addSound(R.raw.p61);
        vsm.addSound(R.raw.p62);
        vsm.addSound(R.raw.p63);
        vsm.addSound(R.raw.p64);
        vsm.addSound(R.raw.p65);
        vsm.addSound(R.raw.p66);
        vsm.addSound(R.raw.p67);
        vsm.addSound(R.raw.p68);
        vsm.addSound(R.raw.p69);
        vsm.addSound(R.raw.p70);
        vsm.addSound(R.raw.p71);
        vsm.addSound(R.raw.p72);
        vsm.addSound(R.raw.p73);
        vsm.addSound(R.raw.p74);
        vsm.addSound(R.raw.p75);
        vsm.addSound(R.raw.p76);
        vsm.addSound(R.raw.p77);
        vsm.addSound(R.raw.p78);
        vsm.addSound(R.raw.p79);
        vsm.addSound(R.raw.p80);
        vsm.addSound(R.raw.p81);
        vsm.addSound(R.raw.p82);
        vsm.addSound(R.raw.p83);
        vsm.addSound(R.raw.p84);
        vsm.addSound(R.raw.p85);
        vsm.addSound(R.raw.p86);
        vsm.addSound(R.raw.p87);
        vsm.addSound(R.raw.p88);
    }

    @Override
    public void run() {
        // The true passed here is overridden by setCancelable(false) below, so back cannot close
        // the dialog while loading.
        final Dialog dialog = ProgressDialog.show(Splash.this, "", "Wait loading grand piano...", false, true);
        dialog.setCancelable(false);
        dialog.show();

        // The loading runs off the main thread so the dialog keeps drawing while the 88 clips are
        // added.
        Thread thread = new Thread() {

            @Override
            public void run() {
                try {
                    sleep(300);

                    //Load sound a grand piano....
                    soundInstrument();

                    Intent trocatela = new Intent(getBaseContext(), TelaInicialActivity.class);
                    startActivity(trocatela);

                    // Dismiss the progress dialog
                    dialog.dismiss();
                    // Finishing removes the splash from the back stack, so back from the next
                    // screen does not return here.
                    finish();

                } catch (Exception e) {
                    // On failure, including an interrupted sleep, the code stops before starting
                    // the next screen, dismissing the dialog or finishing.
                    Log.e("Drum Free", e.getLocalizedMessage(), e);
                }
            }
        };

        thread.start();
    }

}
