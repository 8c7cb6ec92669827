/*
 * Runs a full-screen piano whose sound indices 0 to 87 are split into seven overlapping ranges,
 * chosen with the p1 to p7 buttons. onCreate binds every view through capturaView, starts the
 * banner and interstitial ads, and wires the range buttons, the rate dialog, the rec, stop and
 * play buttons and the volume bar. animateSound then puts a single touch listener on vControle.
 * That listener reads iImgPiano to choose which set of key views to hit-test, and sends the
 * matched key's index to Splash.vsm and RecordSound; each index counts semitones up from the key
 * labelled A0. Rec, stop and play hand the take to RecordSound, WriteAndRead and PlaySound, and
 * the gravar and stop flags track which button images are shown.
 */
package br.com.evvonex.classicpiano;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Piano screen. It holds seven selectable keyboard ranges, rec, stop and play for a recorded take,
 * a playback rate picker, and banner and interstitial ads.
 *
 * Activity holding the piano key views, the record, stop and play buttons, a volume bar and the ad
 * views. The key fields come in groups of ten white and seven black keys per keyboard, matching
 * the ten white and seven black labels each mostraLetras method sets.
 *
 * Screen with the piano keyboard. Touches on vControle are matched against the key views of the
 * layout chosen by iImgPiano. A matched key flashes and plays its sound through Splash.vsm, and
 * RecordSound is told the same index. volumeBar drives the music stream volume. Sounds are stopped
 * on back, pause and destroy.
 */
public class PianoActivity extends Activity {

	/**
	 * Passed as the second argument of every Splash.vsm.playSound call below. It is read when each
	 * posted runnable runs, not at the moment of the touch. Because it is static, a rate picked in
	 * the dialog outlives this activity instance and applies to the next one in the same process.
	 * The starting 1.3 is the ninth row of the rate dialog.
	 */
	public static float iRate =1.3f;
	
	/**
	 * Selected range, 0 to 6, written only by onCreate (which sets 3) and by the p1 to p7
	 * handlers. The touch listener branches on it. 0 tests the v1, vc1 and vp1 views, 1 to 5 all
	 * test the shared v, vc and vp views, and 6 tests the v3, vc3 and vp3 views. Any other value
	 * would make every touch match nothing.
	 */
	private int iImgPiano;
	private Handler handler;

	private int imgHeight = 0;
	private int imgWidth;

	// variaveis gravacao
	private boolean gravar;
	private boolean play;
	/**
	 * stop is set when rec is pressed and cleared by the stop handler. gravar is cleared by rec
	 * and by play, and set again by stop only when it was clear. Every write to either flag
	 * happens inside a runnable posted to the UI thread, and each goes with a change of the rec or
	 * stop button image.
	 */
	private boolean stop;
	
	private int tamDimImg;

	public static String ADMOB_INTERSTICIAL="ca-app-pub-0000000000000000/0000000000";
	/**
	 * Loaded once in onCreate and reloaded after every close through its AdListener. It is shown
	 * only from the exit button and the back key, through displayInterstitial.
	 */
	private InterstitialAd interstitial;
	/**
	 * Banner bound and loaded in onCreate, then paused, resumed and destroyed in step with the
	 * activity in onPause, onResume and onDestroy.
	 */
	private AdView adView;
	
	/**
	 * White-key labels of the first range; mostraLetrasP1 writes A0 to C2 into them.
	 */
	private TextView txBranca1;
	private TextView txBranca2;
	private TextView txBranca3;
	private TextView txBranca4;
	private TextView txBranca5;
	private TextView txBranca6;
	private TextView txBranca7;
	private TextView txBranca8;
	private TextView txBranca9;
	private TextView txBranca10;

	/**
	 * Black-key labels of the first range, A#0 to C#2.
	 */
	private TextView txPreta1;
	private TextView txPreta2;
	private TextView txPreta3;
	private TextView txPreta4;
	private TextView txPreta5;
	private TextView txPreta6;
	private TextView txPreta7;

	/**
	 * White-key labels of the seventh range; mostraLetrasP7 writes A6 to C8 into them.
	 */
	private TextView txuBranca1;
	private TextView txuBranca2;
	private TextView txuBranca3;
	private TextView txuBranca4;
	private TextView txuBranca5;
	private TextView txuBranca6;
	private TextView txuBranca7;
	private TextView txuBranca8;
	private TextView txuBranca9;
	private TextView txuBranca10;

	/**
	 * Black-key labels of the seventh range. They start on G#6, a semitone below the first white
	 * label, whereas the other ranges start on a white key.
	 */
	private TextView txuPreta1;
	private TextView txuPreta2;
	private TextView txuPreta3;
	private TextView txuPreta4;
	private TextView txuPreta5;
	private TextView txuPreta6;
	private TextView txuPreta7;

	/**
	 * White-key labels shared by ranges two to six. Each of mostraLetrasP2 to P6 rewrites all ten,
	 * so whichever of those was called last is what the screen shows.
	 */
	private TextView txt1;
	private TextView txt2;
	private TextView txt3;
	private TextView txt4;
	private TextView txt5;
	private TextView txt6;
	private TextView txt7;
	private TextView txt8;
	private TextView txt9;
	private TextView txt10;

	/**
	 * Black-key labels shared by ranges two to six, rewritten together with txt1 to txt10.
	 */
	private TextView txtp1;
	private TextView txtp2;
	private TextView txtp3;
	private TextView txtp4;
	private TextView txtp5;
	private TextView txtp6;
	private TextView txtp7;

	/**
	 * Hit tester used by the touch listener: isOver(keyView, v, event) decides whether an event on
	 * vControle falls on a given key view. It is created in onCreate before animateSound installs
	 * the listener that relies on it.
	 */
	private TouchActions vtouchActions;

	/**
	 * Opens the rate dialog that sets iRate.
	 */
	private Button btnRotacao;
	private Button btnSair;
	private Button btnRec;
	private Button btnStop;
	private Button btnPlay;
	
	/**
	 * Mirrors the music stream volume. initControls sets it up, and onKeyDown resyncs it when a
	 * volume key is pressed.
	 */
	private SeekBar volumeBar;
	private AudioManager amanager;

	/** componentes de tela */
	private LinearLayout vpiano1; /** notas brancas */
	/**
	 * vpiano1 to vpiano10 and vcpiano1 to vcpiano10 are the two touch areas of each white key for
	 * ranges one to five of iImgPiano. A hit on either area of the same number flashes both areas
	 * and plays one index.
	 */
	private LinearLayout vpiano2;
	private LinearLayout vpiano3;
	private LinearLayout vpiano4;
	private LinearLayout vpiano5;
	private LinearLayout vpiano6;
	private LinearLayout vpiano7;
	private LinearLayout vpiano8;
	private LinearLayout vpiano9;
	private LinearLayout vpiano10;

	private LinearLayout vc1piano1; /** notas brancas */
	/**
	 * vc1piano and v1piano fields with the same number form one white key of the first range. Only
	 * the iImgPiano 0 branch tests them.
	 */
	private LinearLayout vc1piano2;
	private LinearLayout vc1piano3;
	private LinearLayout vc1piano4;
	private LinearLayout vc1piano5;
	private LinearLayout vc1piano6;
	private LinearLayout vc1piano7;
	private LinearLayout vc1piano8;
	private LinearLayout vc1piano9;
	private LinearLayout vc1piano10;

	private LinearLayout vc3piano1; /** notas brancas */
	/**
	 * vc3piano and v3piano fields with the same number form one white key of the seventh range.
	 * Only the iImgPiano 6 branch tests them.
	 */
	private LinearLayout vc3piano2;
	private LinearLayout vc3piano3;
	private LinearLayout vc3piano4;
	private LinearLayout vc3piano5;
	private LinearLayout vc3piano6;
	private LinearLayout vc3piano7;
	private LinearLayout vc3piano8;
	private LinearLayout vc3piano9;
	private LinearLayout vc3piano10;

	private LinearLayout v1piano1; /** notas brancas */
	private LinearLayout v1piano2;
	private LinearLayout v1piano3;
	private LinearLayout v1piano4;
	private LinearLayout v1piano5;
	private LinearLayout v1piano6;
	private LinearLayout v1piano7;
	private LinearLayout v1piano8;
	private LinearLayout v1piano9;
	private LinearLayout v1piano10;

	private LinearLayout v3piano1; /** notas brancas */
	private LinearLayout v3piano2;
	private LinearLayout v3piano3;
	private LinearLayout v3piano4;
	private LinearLayout v3piano5;
	private LinearLayout v3piano6;
	private LinearLayout v3piano7;
	private LinearLayout v3piano8;
	private LinearLayout v3piano9;
	private LinearLayout v3piano10;

	private LinearLayout vcpiano1; /** notas brancas */
	private LinearLayout vcpiano2;
	private LinearLayout vcpiano3;
	private LinearLayout vcpiano4;
	private LinearLayout vcpiano5;
	private LinearLayout vcpiano6;
	private LinearLayout vcpiano7;
	private LinearLayout vcpiano8;
	private LinearLayout vcpiano9;
	private LinearLayout vcpiano10;

	private LinearLayout vp1piano1; /** notas pretas */
	/**
	 * Black keys of the first range. Each has a single touch area, so a hit flashes only that
	 * view.
	 */
	private LinearLayout vp1piano2;
	private LinearLayout vp1piano3;
	private LinearLayout vp1piano4;
	private LinearLayout vp1piano5;
	private LinearLayout vp1piano6;
	private LinearLayout vp1piano7;

	private LinearLayout vp3piano1; /** notas pretas */
	/**
	 * Black keys of the seventh range; vp3piano1 is the first view the iImgPiano 6 branch tests.
	 */
	private LinearLayout vp3piano2;
	private LinearLayout vp3piano3;
	private LinearLayout vp3piano4;
	private LinearLayout vp3piano5;
	private LinearLayout vp3piano6;
	private LinearLayout vp3piano7;

	private LinearLayout vppiano1; /** notas pretas */
	/**
	 * Black keys shared by ranges two to six; the sound index each one plays depends on iImgPiano.
	 */
	private LinearLayout vppiano2;
	private LinearLayout vppiano3;
	private LinearLayout vppiano4;
	private LinearLayout vppiano5;
	private LinearLayout vppiano6;
	private LinearLayout vppiano7;

	private LinearLayout p1;/** p1 = primeiro piano/ p2- segundo */
	/**
	 * p1 to p7 select the ranges. A click on pN sets iImgPiano to N minus 1, rewrites the labels,
	 * gives pN its highlighted drawable and shows the container for that range.
	 */
	private LinearLayout p2;
	private LinearLayout p3;
	private LinearLayout p4;
	private LinearLayout p5;
	private LinearLayout p6;
	private LinearLayout p7;

	/**
	 * The one view that carries the touch listener for every range. Keys are found by hit-testing
	 * key views against its events, not by listeners on each key.
	 */
	private LinearLayout vControle;
	/**
	 * vControle0 holds the first range, vControle1 ranges two to six, and vControle2 the seventh.
	 * onCreate and each range handler make exactly one of them visible and set the other two to
	 * GONE.
	 */
	private LinearLayout vControle0;
	private LinearLayout vControle1;
	private LinearLayout vControle2;

	private LinearLayout linearTcBrancos;
	private LinearLayout lnBranco1;

	/**
	 * Short shake played on the exit, rec, stop and play buttons; a new one is built on each
	 * press.
	 */
	private TranslateAnimation trans;
	/**
	 * Key flash animation. Each hit builds a new one for every view it flashes, fading from full
	 * to 0.2 opacity over 50 ms.
	 */
	private AlphaAnimation alpha;

	private ProgressDialog progressDialog;

	/**
	 * Binds every button, label and key area from activity_piano. findViewById searches the
	 * content view, so this must run after setContentView, as onCreate does; otherwise every field
	 * stays null. A missing id leaves its field null, which only shows up later as a
	 * NullPointerException where that field is used.
	 */
	private void capturaView() {

		// Rec, stop and play buttons, driven by the listeners set in onCreate.
		btnRec=(Button)findViewById(R.id.botaorec);
		btnStop=(Button)findViewById(R.id.botaostop);
		btnPlay=(Button)findViewById(R.id.botaoplay);

		// Rate dialog button and exit button.
		btnRotacao = (Button)findViewById(R.id.botaorotacao);
		btnSair = (Button)findViewById(R.id.btnsair);

		// Black-key labels of the first range.
		txPreta1 = (TextView)findViewById(R.id.txpreta1);
		txPreta2 = (TextView)findViewById(R.id.txpreta2);
		txPreta3 = (TextView)findViewById(R.id.txpreta3);
		txPreta4 = (TextView)findViewById(R.id.txpreta4);
		txPreta5 = (TextView)findViewById(R.id.txpreta5);
		txPreta6 = (TextView)findViewById(R.id.txpreta6);
		txPreta7 = (TextView)findViewById(R.id.txpreta7);

		// Black-key labels shared by ranges two to six.
		txtp1 = (TextView)findViewById(R.id.txtp1);
		txtp2 = (TextView)findViewById(R.id.txtp2);
		txtp3 = (TextView)findViewById(R.id.txtp3);
		txtp4 = (TextView)findViewById(R.id.txtp4);
		txtp5 = (TextView)findViewById(R.id.txtp5);
		txtp6 = (TextView)findViewById(R.id.txtp6);
		txtp7 = (TextView)findViewById(R.id.txtp7);

		// Black-key labels of the seventh range.
		txuPreta1 = (TextView)findViewById(R.id.txupreta1);
		txuPreta2 = (TextView)findViewById(R.id.txupreta2);
		txuPreta3 = (TextView)findViewById(R.id.txupreta3);
		txuPreta4 = (TextView)findViewById(R.id.txupreta4);
		txuPreta5 = (TextView)findViewById(R.id.txupreta5);
		txuPreta6 = (TextView)findViewById(R.id.txupreta6);
		txuPreta7 = (TextView)findViewById(R.id.txupreta7);

		// White-key labels of the first range.
		txBranca1 = (TextView)findViewById(R.id.txbranca1);
		txBranca2 = (TextView)findViewById(R.id.txbranca2);
		txBranca3 = (TextView)findViewById(R.id.txbranca3);
		txBranca4 = (TextView)findViewById(R.id.txbranca4);
		txBranca5 = (TextView)findViewById(R.id.txbranca5);
		txBranca6 = (TextView)findViewById(R.id.txbranca6);
		txBranca7 = (TextView)findViewById(R.id.txbranca7);
		txBranca8 = (TextView)findViewById(R.id.txbranca8);
		txBranca9 = (TextView)findViewById(R.id.txbranca9);
		txBranca10 = (TextView)findViewById(R.id.txbranca10);

		// White-key labels shared by ranges two to six.
		txt1 = (TextView)findViewById(R.id.txt1);
		txt2 = (TextView)findViewById(R.id.txt2);
		txt3 = (TextView)findViewById(R.id.txt3);
		txt4 = (TextView)findViewById(R.id.txt4);
		txt5 = (TextView)findViewById(R.id.txt5);
		txt6 = (TextView)findViewById(R.id.txt6);
		txt7 = (TextView)findViewById(R.id.txt7);
		txt8 = (TextView)findViewById(R.id.txt8);
		txt9 = (TextView)findViewById(R.id.txt9);
		txt10 = (TextView)findViewById(R.id.txt10);

		// White-key labels of the seventh range.
		txuBranca1 = (TextView)findViewById(R.id.txubranca1);
		txuBranca2 = (TextView)findViewById(R.id.txubranca2);
		txuBranca3 = (TextView)findViewById(R.id.txubranca3);
		txuBranca4 = (TextView)findViewById(R.id.txubranca4);
		txuBranca5 = (TextView)findViewById(R.id.txubranca5);
		txuBranca6 = (TextView)findViewById(R.id.txubranca6);
		txuBranca7 = (TextView)findViewById(R.id.txubranca7);
		txuBranca8 = (TextView)findViewById(R.id.txubranca8);
		txuBranca9 = (TextView)findViewById(R.id.txubranca9);
		txuBranca10 = (TextView)findViewById(R.id.txubranca10);

		// The seven range selectors, in keyboard order.
		p1 = (LinearLayout) findViewById(R.id.p1);
		p2 = (LinearLayout) findViewById(R.id.p2);
		p3 = (LinearLayout) findViewById(R.id.p3);
		p4 = (LinearLayout) findViewById(R.id.p4);
		p5 = (LinearLayout) findViewById(R.id.p5);
		p6 = (LinearLayout) findViewById(R.id.p6);
		p7 = (LinearLayout) findViewById(R.id.p7);

		// Touch target for every key of every range.
		vControle = (LinearLayout) findViewById(R.id.controle);

		// Containers switched by visibility, in order: the first range, ranges two to six, the
		// seventh range.
		vControle0 = (LinearLayout) findViewById(R.id.controle0);
		vControle1 = (LinearLayout) findViewById(R.id.controle1);
		vControle2 = (LinearLayout) findViewById(R.id.controle3);

		// Second touch area of each white key of the first range. Each pairs by number with the
		// tcbranca view bound further down, and a hit on either plays the same sound.
		vc1piano1 = (LinearLayout) findViewById(R.id.tcbrancacima1);
		vc1piano2 = (LinearLayout) findViewById(R.id.tcbrancacima2);
		vc1piano3 = (LinearLayout) findViewById(R.id.tcbrancacima3);
		vc1piano4 = (LinearLayout) findViewById(R.id.tcbrancacima4);
		vc1piano5 = (LinearLayout) findViewById(R.id.tcbrancacima5);
		vc1piano6 = (LinearLayout) findViewById(R.id.tcbrancacima6);
		vc1piano7 = (LinearLayout) findViewById(R.id.tcbrancacima7);
		vc1piano8 = (LinearLayout) findViewById(R.id.tcbrancacima8);
		vc1piano9 = (LinearLayout) findViewById(R.id.tcbrancacima9);
		vc1piano10 = (LinearLayout) findViewById(R.id.tcbrancacima10);

		// Black keys of the first range, one touch area each.
		vp1piano1 = (LinearLayout) findViewById(R.id.tcpreta1);
		vp1piano2 = (LinearLayout) findViewById(R.id.tcpreta2);
		vp1piano3 = (LinearLayout) findViewById(R.id.tcpreta3);
		vp1piano4 = (LinearLayout) findViewById(R.id.tcpreta4);
		vp1piano5 = (LinearLayout) findViewById(R.id.tcpreta5);
		vp1piano6 = (LinearLayout) findViewById(R.id.tcpreta6);
		vp1piano7 = (LinearLayout) findViewById(R.id.tcpreta7);

		// First touch area of each white key of the first range, the one the iImgPiano 0 chain
		// tests first for each key.
		v1piano1 = (LinearLayout) findViewById(R.id.tcbranca1);
		v1piano2 = (LinearLayout) findViewById(R.id.tcbranca2);
		v1piano3 = (LinearLayout) findViewById(R.id.tcbranca3);
		v1piano4 = (LinearLayout) findViewById(R.id.tcbranca4);
		v1piano5 = (LinearLayout) findViewById(R.id.tcbranca5);
		v1piano6 = (LinearLayout) findViewById(R.id.tcbranca6);
		v1piano7 = (LinearLayout) findViewById(R.id.tcbranca7);
		v1piano8 = (LinearLayout) findViewById(R.id.tcbranca8);
		v1piano9 = (LinearLayout) findViewById(R.id.tcbranca9);
		v1piano10 = (LinearLayout) findViewById(R.id.tcbranca10);

		// Second touch area of each white key for ranges two to six.
		vcpiano1 = (LinearLayout) findViewById(R.id.teclacima1);
		vcpiano2 = (LinearLayout) findViewById(R.id.teclacima2);
		vcpiano3 = (LinearLayout) findViewById(R.id.teclacima3);
		vcpiano4 = (LinearLayout) findViewById(R.id.teclacima4);
		vcpiano5 = (LinearLayout) findViewById(R.id.teclacima5);
		vcpiano6 = (LinearLayout) findViewById(R.id.teclacima6);
		vcpiano7 = (LinearLayout) findViewById(R.id.teclacima7);
		vcpiano8 = (LinearLayout) findViewById(R.id.teclacima8);
		vcpiano9 = (LinearLayout) findViewById(R.id.teclacima9);
		vcpiano10 = (LinearLayout) findViewById(R.id.teclacima10);

		// Black keys for ranges two to six.
		vppiano1 = (LinearLayout) findViewById(R.id.preta1);
		vppiano2 = (LinearLayout) findViewById(R.id.preta2);
		vppiano3 = (LinearLayout) findViewById(R.id.preta3);
		vppiano4 = (LinearLayout) findViewById(R.id.preta4);
		vppiano5 = (LinearLayout) findViewById(R.id.preta5);
		vppiano6 = (LinearLayout) findViewById(R.id.preta6);
		vppiano7 = (LinearLayout) findViewById(R.id.preta7);

		// First touch area of each white key for ranges two to six.
		vpiano1 = (LinearLayout) findViewById(R.id.branca1);
		vpiano2 = (LinearLayout) findViewById(R.id.branca2);
		vpiano3 = (LinearLayout) findViewById(R.id.branca3);
		vpiano4 = (LinearLayout) findViewById(R.id.branca4);
		vpiano5 = (LinearLayout) findViewById(R.id.branca5);
		vpiano6 = (LinearLayout) findViewById(R.id.branca6);
		vpiano7 = (LinearLayout) findViewById(R.id.branca7);
		vpiano8 = (LinearLayout) findViewById(R.id.branca8);
		vpiano9 = (LinearLayout) findViewById(R.id.branca9);
		vpiano10 = (LinearLayout) findViewById(R.id.branca10);

		// Second touch area of each white key of the seventh range.
		vc3piano1 = (LinearLayout) findViewById(R.id.tc3brancacima1);
		vc3piano2 = (LinearLayout) findViewById(R.id.tc3brancacima2);
		vc3piano3 = (LinearLayout) findViewById(R.id.tc3brancacima3);
		vc3piano4 = (LinearLayout) findViewById(R.id.tc3brancacima4);
		vc3piano5 = (LinearLayout) findViewById(R.id.tc3brancacima5);
		vc3piano6 = (LinearLayout) findViewById(R.id.tc3brancacima6);
		vc3piano7 = (LinearLayout) findViewById(R.id.tc3brancacima7);
		vc3piano8 = (LinearLayout) findViewById(R.id.tc3brancacima8);
		vc3piano9 = (LinearLayout) findViewById(R.id.tc3brancacima9);
		vc3piano10 = (LinearLayout) findViewById(R.id.tc3brancacima10);

		// Black keys of the seventh range.
		vp3piano1 = (LinearLayout) findViewById(R.id.tcupreta1);
		vp3piano2 = (LinearLayout) findViewById(R.id.tcupreta2);
		vp3piano3 = (LinearLayout) findViewById(R.id.tcupreta3);
		vp3piano4 = (LinearLayout) findViewById(R.id.tcupreta4);
		vp3piano5 = (LinearLayout) findViewById(R.id.tcupreta5);
		vp3piano6 = (LinearLayout) findViewById(R.id.tcupreta6);
		vp3piano7 = (LinearLayout) findViewById(R.id.tcupreta7);

		// First touch area of each white key of the seventh range.
		v3piano1 = (LinearLayout) findViewById(R.id.tcubranca1);
		v3piano2 = (LinearLayout) findViewById(R.id.tcubranca2);
		v3piano3 = (LinearLayout) findViewById(R.id.tcubranca3);
		v3piano4 = (LinearLayout) findViewById(R.id.tcubranca4);
		v3piano5 = (LinearLayout) findViewById(R.id.tcubranca5);
		v3piano6 = (LinearLayout) findViewById(R.id.tcubranca6);
		v3piano7 = (LinearLayout) findViewById(R.id.tcubranca7);
		v3piano8 = (LinearLayout) findViewById(R.id.tcubranca8);
		v3piano9 = (LinearLayout) findViewById(R.id.tcubranca9);
		v3piano10 = (LinearLayout) findViewById(R.id.tcubranca10);
	}

	/**
	 * Labels the first range with whites A0 to C2 and blacks A#0 to C#2. The indices in the
	 * iImgPiano 0 branch follow these labels in order: A0 is 0, A#0 is 1, B0 is 2, and so on up to
	 * C#2 at 16.
	 */
	private void mostraLetrasP1() {
		txBranca1.setText("A0");
		txBranca2.setText("B0");
		txBranca3.setText("C1");
		txBranca4.setText("D1");
		txBranca5.setText("E1");
		txBranca6.setText("F1");
		txBranca7.setText("G1");
		txBranca8.setText("A1");
		txBranca9.setText("B1");
		txBranca10.setText("C2");

		txPreta1.setText("A#0");
		txPreta2.setText("C#1");
		txPreta3.setText("D#1");
		txPreta4.setText("F#1");
		txPreta5.setText("G#1");
		txPreta6.setText("A#1");
		txPreta7.setText("C#2");
	}

	/**
	 * Writes the labels for iImgPiano 1: whites C2 to E3 and blacks C#2 to D#3. These match
	 * indices 15 to 31 in the touch listener; C2 is 15 because it lies 15 semitones above A0.
	 */
	private void mostraLetrasP2() {
		txt1.setText("C2");
		txt2.setText("D2");
		txt3.setText("E2");
		txt4.setText("F2");
		txt5.setText("G2");
		txt6.setText("A2");
		txt7.setText("B2");
		txt8.setText("C3");
		txt9.setText("D3");
		txt10.setText("E3");

		txtp1.setText("C#2");
		txtp2.setText("D#2");
		txtp3.setText("F#2");
		txtp4.setText("G#2");
		txtp5.setText("A#2");
		txtp6.setText("C#3");
		txtp7.setText("D#3");
	}

	/**
	 * Writes the labels for iImgPiano 2, one octave above mostraLetrasP2. An octave is 12 in the
	 * sound index, so C3 here is 27 against C2's 15, and this range spans 27 to 43.
	 */
	private void mostraLetrasP3() {
		txt1.setText("C3");
		txt2.setText("D3");
		txt3.setText("E3");
		txt4.setText("F3");
		txt5.setText("G3");
		txt6.setText("A3");
		txt7.setText("B3");
		txt8.setText("C4");
		txt9.setText("D4");
		txt10.setText("E4");

		txtp1.setText("C#3");
		txtp2.setText("D#3");
		txtp3.setText("F#3");
		txtp4.setText("G#3");
		txtp5.setText("A#3");
		txtp6.setText("C#4");
		txtp7.setText("D#4");
	}

	/**
	 * Writes the labels for iImgPiano 3: C4 to E5, indices 39 to 55. onCreate calls it so these
	 * labels are the ones shown at start.
	 */
	private void mostraLetrasP4() {
		txt1.setText("C4");
		txt2.setText("D4");
		txt3.setText("E4");
		txt4.setText("F4");
		txt5.setText("G4");
		txt6.setText("A4");
		txt7.setText("B4");
		txt8.setText("C5");
		txt9.setText("D5");
		txt10.setText("E5");

		txtp1.setText("C#4");
		txtp2.setText("D#4");
		txtp3.setText("F#4");
		txtp4.setText("G#4");
		txtp5.setText("A#4");
		txtp6.setText("C#5");
		txtp7.setText("D#5");
	}

	/**
	 * Writes the labels for iImgPiano 4: C5 to E6, indices 51 to 67.
	 */
	private void mostraLetrasP5() {
		txt1.setText("C5");
		txt2.setText("D5");
		txt3.setText("E5");
		txt4.setText("F5");
		txt5.setText("G5");
		txt6.setText("A5");
		txt7.setText("B5");
		txt8.setText("C6");
		txt9.setText("D6");
		txt10.setText("E6");

		txtp1.setText("C#5");
		txtp2.setText("D#5");
		txtp3.setText("F#5");
		txtp4.setText("G#5");
		txtp5.setText("A#5");
		txtp6.setText("C#6");
		txtp7.setText("D#6");
	}

	/**
	 * Writes the labels for iImgPiano 5: C6 to E7, indices 63 to 79.
	 */
	private void mostraLetrasP6() {
		txt1.setText("C6");
		txt2.setText("D6");
		txt3.setText("E6");
		txt4.setText("F6");
		txt5.setText("G6");
		txt6.setText("A6");
		txt7.setText("B6");
		txt8.setText("C7");
		txt9.setText("D7");
		txt10.setText("E7");

		txtp1.setText("C#6");
		txtp2.setText("D#6");
		txtp3.setText("F#6");
		txtp4.setText("G#6");
		txtp5.setText("A#6");
		txtp6.setText("C#7");
		txtp7.setText("D#7");
	}

	/**
	 * Labels the seventh range with whites A6 to C8 and blacks G#6 to A#7, matching indices 71 to
	 * 87. C8 at 87 is the highest index any branch plays.
	 */
	private void mostraLetrasP7() {
		this.txuBranca1.setText("A6");
		this.txuBranca2.setText("B6");
		this.txuBranca3.setText("C7");
		this.txuBranca4.setText("D7");
		this.txuBranca5.setText("E7");
		this.txuBranca6.setText("F7");
		this.txuBranca7.setText("G7");

		this.txuBranca8.setText("A7");
		this.txuBranca9.setText("B7");
		this.txuBranca10.setText("C8");
		
		this.txuPreta1.setText("G#6");
		this.txuPreta2.setText("A#6");
		this.txuPreta3.setText("C#7");
		this.txuPreta4.setText("D#7");
		this.txuPreta5.setText("F#7");
		this.txuPreta6.setText("G#7");
		this.txuPreta7.setText("A#7");
	}

	/**
	 * Starts a new load on the single interstitial object. It is called once from onCreate and
	 * again from onAdClosed, so a new load begins each time a shown ad is closed.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		this.interstitial.loadAd(adRequest);
	}
	
	/** Called when the activity is first created. */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Hides the status bar so the keyboard can use the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Clears FORCE_NOT_FULLSCREEN, the flag that would override FLAG_FULLSCREEN and keep the
        // screen decorations visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); 
        
        // Keeps the display awake while this window is visible, so the screen does not dim during
        // play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // Sets the layout before capturaView binds it; every later step depends on the bound
        // fields.
        this.setContentView(R.layout.activity_piano);
        this.capturaView();
        
        // Initialises the ads library with an id read from string resources, before the banner and
        // interstitial requests below.
        MobileAds.initialize(this,getString(R.string.banner_main_activity));
      
        // Loads the banner with a default request.
        this.adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
		
        this.adView.loadAd(adRequest);
        
        // The interstitial is created once per activity instance and reused for every display.
        this.interstitial = new InterstitialAd(this);
        
        this.interstitial.setAdUnitId(Splash.ADMOB_INTERSTICIAL);
        
        // Each time a shown interstitial is closed, a new load starts, so a later exit can find an
        // ad ready.
        this.interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
              requestNewInterstitial();
            }
        });
		
        requestNewInterstitial();
        
    	// Toggles a static counter kept by TelaInicialActivity on each create of this screen: 1
    	// becomes 2, 2 becomes 1, and any other value, such as 0, becomes 1.
    	if (TelaInicialActivity.iPropaganda == 1){
    		TelaInicialActivity.iPropaganda = 2;
    	}else{
    		TelaInicialActivity.iPropaganda = 1;
    	}
    	
		// All three flags start true. The rec and stop listeners below are attached only when
		// their flag is true, and at this point that is always the case.
		gravar = true;
		play = true;
		stop = true;

		// Stop shows its inactive image until rec is pressed.
		btnStop.setBackgroundResource(R.drawable.botaonotstop);

		// The hit tester must exist before animateSound installs the listener that calls it.
		vtouchActions = new TouchActions();

		// initControls ties the volume bar to STREAM_MUSIC. setVolumeControlStream makes the
		// hardware volume keys adjust that same stream while this activity is in front.
		initControls();
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Starts on the fourth range: labels C4 to E5, the shared container shown, and iImgPiano
		// set to 3 just below, so touches map to indices 39 to 55.
		mostraLetrasP4();
		
		vControle0.setVisibility(View.GONE);
		vControle1.setVisibility(View.VISIBLE);
		vControle2.setVisibility(View.GONE);

		// Touch callbacks run on the UI thread only after onCreate returns. So setting iImgPiano
		// after this call still takes effect before the first touch can arrive.
		this.animateSound();
		
		iImgPiano = 3;

		// Exit button. It shakes, then shows the interstitial if one is loaded, then closes the
		// screen.
		this.btnSair.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// TranslateAnimation takes fromX, toX, fromY and toY deltas in pixels. Here the
				// button moves from (0, 3) to (3, 0) over 100 ms.
				trans = new TranslateAnimation(0, 3, 3, 0);
				trans.setDuration(100);
				btnSair.startAnimation(trans);
				// The worker thread only posts back to the UI thread. The interstitial and finish
				// therefore run after this click handler has returned.
				Thread trd = new Thread() {
					@Override
					public void run() {
						// The try covers only the posting of the runnable. An exception thrown
						// inside run, which executes later on the UI thread, is not caught here.
						try {

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									
									// displayInterstitial shows the ad only if it has loaded;
									// finish then closes this screen either way.
									displayInterstitial();
									finish();
								}
							});
						} catch (final Exception e) {
							Log.e(PianoActivity.this.getResources().getString(
									R.string.app_name), e.getLocalizedMessage(),
									e);
						}
					}
				};
				trd.start();
			}
		});

		// Selects the first range: iImgPiano 0, labels A0 to C2, p1 highlighted, and vControle0
		// shown, the only container that holds the v1, vc1 and vp1 views.
		this.p1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {

				// Same post-back pattern as the exit button: every field and view change happens
				// inside the runnable on the UI thread.
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									// With iImgPiano at 0, the next touch is tested against the
									// first range's views, indices 0 to 16.
									iImgPiano = 0;
									mostraLetrasP1();

									// The chosen selector gets the drawable whose name carries an
									// extra s and the others get the plain one. p1 uses the
									// teclas1 pair, p7 the teclas3 pair, and p2 to p6 the teclas2
									// pair.
									p1.setBackgroundResource(R.drawable.teclas1strans);
									p2.setBackgroundResource(R.drawable.teclas2trans);
									p3.setBackgroundResource(R.drawable.teclas2trans);
									p4.setBackgroundResource(R.drawable.teclas2trans);
									p5.setBackgroundResource(R.drawable.teclas2trans);
									p6.setBackgroundResource(R.drawable.teclas2trans);
									p7.setBackgroundResource(R.drawable.teclas3trans);
									vControle0.setVisibility(View.VISIBLE);
									vControle1.setVisibility(View.GONE);
									vControle2.setVisibility(View.GONE);
		
									
								}

							});
						} catch (final Exception e) {
							// Logs under the fixed tag PIANO, unlike the exit handler, which uses
							// the app name.
							Log.e("PIANO", e.getLocalizedMessage(),
									e);
						}

					}
				};
				trd.start();
			}
		});

		// Selects the second range: iImgPiano 1, labels C2 to E3, indices 15 to 31. vControle1
		// serves ranges two to six alike; only the labels and iImgPiano change between them.
		this.p2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									iImgPiano = 1;
									mostraLetrasP2();

									p1.setBackgroundResource(R.drawable.teclas1trans);
									p2.setBackgroundResource(R.drawable.teclas2strans);
									p3.setBackgroundResource(R.drawable.teclas2trans);
									p4.setBackgroundResource(R.drawable.teclas2trans);
									p5.setBackgroundResource(R.drawable.teclas2trans);
									p6.setBackgroundResource(R.drawable.teclas2trans);
									p7.setBackgroundResource(R.drawable.teclas3trans);

									// vControle0 and vControle2 are hidden so that only the shared
									// key views are visible.
									vControle0.setVisibility(View.GONE);
									vControle1.setVisibility(View.VISIBLE);
									vControle2.setVisibility(View.GONE);
									
								}

							});
						} catch (final Exception e) {
							Log.e("PIANO", e.getLocalizedMessage(),
									e);
						}

					}
				};
				trd.start();

			}
		});

		// Selects the third range: iImgPiano 2, labels C3 to E4, indices 27 to 43.
		this.p3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									iImgPiano = 2;
									mostraLetrasP3();

									p1.setBackgroundResource(R.drawable.teclas1trans);
									p2.setBackgroundResource(R.drawable.teclas2trans);
									p3.setBackgroundResource(R.drawable.teclas2strans);
									p4.setBackgroundResource(R.drawable.teclas2trans);
									p5.setBackgroundResource(R.drawable.teclas2trans);
									p6.setBackgroundResource(R.drawable.teclas2trans);
									p7.setBackgroundResource(R.drawable.teclas3trans);
				
									vControle0.setVisibility(View.GONE);
									vControle1.setVisibility(View.VISIBLE);
									vControle2.setVisibility(View.GONE);
									
								}

							});
						} catch (final Exception e) {
							Log.e("PIANO", e.getLocalizedMessage(),
									e);
						}
					}
				};
				trd.start();
			}
		});
		
		// Selects the fourth range, returning to the state onCreate starts in: iImgPiano 3, labels
		// C4 to E5, indices 39 to 55.
		this.p4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									iImgPiano = 3;
									mostraLetrasP4();
									p1.setBackgroundResource(R.drawable.teclas1trans);
									p2.setBackgroundResource(R.drawable.teclas2trans);
									p3.setBackgroundResource(R.drawable.teclas2trans);
									p4.setBackgroundResource(R.drawable.teclas2strans);
									p5.setBackgroundResource(R.drawable.teclas2trans);
									p6.setBackgroundResource(R.drawable.teclas2trans);
									p7.setBackgroundResource(R.drawable.teclas3trans);
								
									vControle0.setVisibility(View.GONE);
									vControle1.setVisibility(View.VISIBLE);
									vControle2.setVisibility(View.GONE);
									
								}

							});
						} catch (final Exception e) {
							Log.e("PIANO", e.getLocalizedMessage(),
									e);
						}
					}
				};
				trd.start();
			}
		});

		// Selects the fifth range: iImgPiano 4, labels C5 to E6, indices 51 to 67.
		this.p5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									iImgPiano = 4;
									mostraLetrasP5();

									p1.setBackgroundResource(R.drawable.teclas1trans);
									p2.setBackgroundResource(R.drawable.teclas2trans);
									p3.setBackgroundResource(R.drawable.teclas2trans);
									p4.setBackgroundResource(R.drawable.teclas2trans);
									p5.setBackgroundResource(R.drawable.teclas2strans);
									p6.setBackgroundResource(R.drawable.teclas2trans);
									p7.setBackgroundResource(R.drawable.teclas3trans);

									vControle0.setVisibility(View.GONE);
									vControle1.setVisibility(View.VISIBLE);
									vControle2.setVisibility(View.GONE);
				
								}

							});
						} catch (final Exception e) {
							Log.e("PIANO", e.getLocalizedMessage(),
									e);
						}
					}
				};
				trd.start();
			}
		});

		// Selects the sixth range: iImgPiano 5, labels C6 to E7, indices 63 to 79.
		this.p6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									iImgPiano = 5;
									mostraLetrasP6();

									p1.setBackgroundResource(R.drawable.teclas1trans);
									p2.setBackgroundResource(R.drawable.teclas2trans);
									p3.setBackgroundResource(R.drawable.teclas2trans);
									p4.setBackgroundResource(R.drawable.teclas2trans);
									p5.setBackgroundResource(R.drawable.teclas2trans);
									p6.setBackgroundResource(R.drawable.teclas2strans);
									p7.setBackgroundResource(R.drawable.teclas3trans);

									vControle0.setVisibility(View.GONE);
									vControle1.setVisibility(View.VISIBLE);
									vControle2.setVisibility(View.GONE);
						
								}

							});
						} catch (final Exception e) {
							Log.e("PIANO", e.getLocalizedMessage(),
									e);
						}
					}
				};
				trd.start();
			}
		});

		// Selects the seventh range: iImgPiano 6, labels A6 to C8, indices 71 to 87, and shows
		// vControle2, which holds the v3, vc3 and vp3 views.
		this.p7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									// iImgPiano 6 makes the touch listener test the v3, vc3 and
									// vp3 views instead of the shared ones.
									iImgPiano = 6;
									mostraLetrasP7();

									p1.setBackgroundResource(R.drawable.teclas1trans);
									p2.setBackgroundResource(R.drawable.teclas2trans);
									p3.setBackgroundResource(R.drawable.teclas2trans);
									p4.setBackgroundResource(R.drawable.teclas2trans);
									p5.setBackgroundResource(R.drawable.teclas2trans);
									p6.setBackgroundResource(R.drawable.teclas2trans);
									p7.setBackgroundResource(R.drawable.teclas3strans);

									vControle0.setVisibility(View.GONE);
									vControle1.setVisibility(View.GONE);
									vControle2.setVisibility(View.VISIBLE);
									
								}

							});
						} catch (final Exception e) {
							Log.e("PIANO", e.getLocalizedMessage(),
									e);
						}
					}
				};
				trd.start();
			}
		});

		
		// Builds a new list dialog on each click. The chosen row sets the static iRate, which
		// every later key press reads.
		this.btnRotacao.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				AlertDialog.Builder mensagem = new AlertDialog.Builder(
						PianoActivity.this);
				handler = new Handler();

				// Rows are rates from 0.5 to 2.0 in steps of 0.1, so row item stands for 0.5 plus
				// 0.1 times item. Item 0 is 0.5, item 8 is 1.3 (the starting iRate), and item 15
				// is 2.0.
				final String[] ROTACAO = { "0.5", "0.6", "0.7", "0.8", "0.9", "1.0", "1.1", "1.2", "1.3", 
						"1.4", "1.5", "1.6","1.7", "1.8", "1.9", "2.0" };
				
				mensagem.setTitle("Select rotation of sound");
				
				mensagem.setItems(ROTACAO, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						
						System.out.println("valor item: " + item);
						
						// Each case closes the dialog and stores the float literal for its row.
						// There is no default case; setItems reports only indices 0 to 15 for
						// these sixteen rows.
						switch (item) {
							case 0:
								dialog.cancel();
								// Slowest choice, row 0.
								iRate = 0.5f;
								break;
							case 1:
								dialog.cancel();
								iRate = 0.6f;
								break;
							case 2:
								dialog.cancel();
								iRate = 0.7f;
								break;
							case 3:
								dialog.cancel();
								iRate = 0.8f;
								break;
							case 4:
								dialog.cancel();
								iRate = 0.9f;
								break;
							case 5:
								dialog.cancel();
								// Row 5, the rate 1.0.
								iRate = 1.0f;
								break;
							case 6:
								dialog.cancel();
								iRate = 1.1f;
								break;
							case 7:
								dialog.cancel();
								iRate = 1.2f;
								break;
							case 8:
								dialog.cancel();
								iRate = 1.3f;
								break;
							case 9:
								dialog.cancel();
								iRate = 1.4f;
								break;
							case 10:
								dialog.cancel();
								iRate = 1.5f;
								break;
							case 11:
								dialog.cancel();
								iRate = 1.6f;
								break;
							case 12:
								dialog.cancel();
								iRate = 1.7f;
								break;
							case 13:
								dialog.cancel();
								iRate = 1.8f;
								break;
							case 14:
								dialog.cancel();
								iRate = 1.9f;
								break;
							case 15:
								dialog.cancel();
								// Fastest choice, row 15.
								iRate = 2.0f;
								break;
						}
					}
				});
		
				// show returns at once; the row choice arrives later, in the OnClickListener
				// above.
				mensagem.show();
			}
		});
		

		// gravar is still true from the setup above, so the rec listener is always attached. Later
		// changes to gravar do not remove it, and a second press calls Start_Time again.
		if (gravar) {
			this.btnRec.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Same 100 ms shake as the exit button.
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btnRec.startAnimation(trans);

					// The worker posts the button state change to the UI thread, then calls
					// RecordSound.Start_Time itself. Because posting is asynchronous, Start_Time
					// can run before the images change.
					Thread trd = new Thread() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									// Arms stop: its flag is set and its active image shown.
									stop = true;
									btnStop.setBackgroundResource(R.drawable.botaostop);

									// Rec shows its inactive image during a take; the stop and
									// play handlers bring back its normal image.
									gravar = false;
									btnRec.setBackgroundResource(R.drawable.botaonotrec);

								}

							});
							// Marks the start of a take in RecordSound. Each key press afterwards
							// also reports its index through RecordSound.Calculate_Time.
							RecordSound.Start_Time();
							System.out.println("startando to record ");
						}

					};
					trd.start();
				}
			});
		}

		// stop is true here as well, so this listener is always attached, whatever the flag later
		// becomes.
		if (stop) {
			this.btnStop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btnStop.startAnimation(trans);

					Thread trd = new Thread() {
						@Override
						public void run() {
							final String arquivo;
							
							// Stop_Time runs first, on the worker thread. Its String result is
							// what gets written below, and the UI reset is posted only after it
							// returns.
							arquivo = RecordSound.Stop_Time();
						
							try {
								
								runOnUiThread(new Runnable() {
									@Override
									public void run() {

										// Clears stop. The rec and stop images are reset only when
										// gravar is false, as both the rec and play handlers leave
										// it.
										stop = false;

										if (!gravar) {
											gravar = true;
											btnRec.setBackgroundResource(R.drawable.botaorec);
											btnStop.setBackgroundResource(R.drawable.botaonotstop);
										}

									}

								});
								
								// Writes the Stop_Time string through WriteAndRead, constructed
								// with PianoReal, the same name the play handler passes to
								// PlaySound.LerArquivo.
								WriteAndRead objGravar = new WriteAndRead("PianoReal");
								
								objGravar.writeFile(arquivo);
								

								// Reached only when writeFile returned without an IOException.
								System.out.println("Dados gravados " + arquivo);

							} catch (IOException e) {
								// A write failure is printed and shown, as a failed playback is. The
								// UI reset above has already been posted either way.
								e.printStackTrace();
								new PlaySound(PianoActivity.this).toast("Erro : " + e.getMessage());
							}
						}
					};

					trd.start();
				}
			});
		}

		// Play button. It resets the recording images, checks that the recording file exists, then
		// hands playback to PlaySound on a worker thread.
		this.btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Same 100 ms shake as the other buttons.
				trans = new TranslateAnimation(0, 3, 3, 0);
				trans.setDuration(100);
				btnPlay.startAnimation(trans);

				Thread trd = new Thread() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								// Clears gravar so that a following stop press resets the images.
								// Rec is shown ready and stop inactive, the same look as after
								// stop.
								gravar = false;
								btnRec.setBackgroundResource(R.drawable.botaorec);
								btnStop.setBackgroundResource(R.drawable.botaonotstop);

							}

						});
						
						// Variavel que detecta o nome do arquivo lido
						String lstrNomeArq;

						// The relative path is joined to the external storage root by the File
						// constructor just below.
						lstrNomeArq = "/EvvoNex/PianoReal/PostSound.rec";
						File arq = new File(Environment.getExternalStorageDirectory(),lstrNomeArq);
						
						// If the file is missing, FileReader throws FileNotFoundException, an
						// IOException. The catch below prints it and nothing plays.
						try {
							
							// Opening and closing the reader only checks that the recording exists
							new BufferedReader(new FileReader(arq)).close();
							
							// A new PlaySound per press. tempoInicio is set to 0 before LerArquivo
							// reads the recording kept under PianoReal.
							PlaySound objPlaySound = new PlaySound(PianoActivity.this);
							
							objPlaySound.tempoInicio = 0;
							objPlaySound.LerArquivo("PianoReal");
							
						} catch (IOException e) {
							// An IOException only prints its stack trace here; no message is
							// shown, unlike a failed write in the stop handler.
							e.printStackTrace();
						}
					}
				};
				trd.start();
			}
		});
		
	}

	/**
	 * Installs the one listener that plays keys. For each event it takes the branch for the
	 * current iImgPiano and walks an if/else chain over that range's key views in keyboard order.
	 * The first view that isOver accepts is flashed and played, and no later view is tested, so
	 * where two views overlap the earlier one wins.
	 */
	private void animateSound() {
		Log.i("passou aqui piano", "");
				// The listener returns true for every event, so the rest of each gesture keeps
				// coming here. It never looks at the event action itself; which actions count as a
				// press is left to isOver.
				vControle.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// First range, labels A0 to C2. Indices start at 0 for A0 and rise by one
						// per key, white or black, so each index counts semitones above A0. The
						// other ranges keep this numbering, which is why their first keys are 15,
						// 27, 39, 51, 63 and 71.
						if (iImgPiano==0) {

							// First area of A0, index 0. Both areas of the key are flashed,
							// whichever one was hit.
							if (vtouchActions.isOver(v1piano1, v, event)) {

								// A fresh fade per view, from full to 0.2 opacity over 50 ms. The
								// alpha field holds it only until the next line replaces it.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano1.startAnimation(alpha);
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano1.startAnimation(alpha);

								// The new thread only posts back. playSound and Calculate_Time run
								// on the UI thread once this touch callback has returned, and read
								// iRate at that moment.
								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												// Every branch passes the same number to the player
												// and to the recorder.
												Splash.vsm.playSound(0,iRate);
												RecordSound.Calculate_Time(0);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano1, v,
									event)) {

								// Second area of A0: same flash on both areas and same index 0 as
								// the first area.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano1.startAnimation(alpha);
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano1.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(0,iRate);
												RecordSound.Calculate_Time(0);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vp1piano1, v,
									event)) {

								// A#0, index 1. A black key has one area, so only this view is
								// flashed.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vp1piano1.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(1,iRate);
												RecordSound.Calculate_Time(1);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano2, v,
									event)) {

								// B0, index 2. B0 and C1 have no black key between them, so the
								// chain runs straight on to C1.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano2.startAnimation(alpha);
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano2.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(2,iRate);
												RecordSound.Calculate_Time(2);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano2, v,
									event)) {

								// Second area of B0, also index 2.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano2.startAnimation(alpha);
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano2.startAnimation(alpha);
								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(2,iRate);
												RecordSound.Calculate_Time(2);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano3, v,
									event)) {

								// C1, index 3, three semitones above A0.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano3.startAnimation(alpha);
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano3.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(3,iRate);
												RecordSound.Calculate_Time(3);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano3, v,
									event)) {

								// Second area of C1, also index 3.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano3.startAnimation(alpha);
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano3.startAnimation(alpha);
								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(3,iRate);
												RecordSound.Calculate_Time(3);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vp1piano2, v,
									event)) {

								// C#1, index 4.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vp1piano2.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(4,iRate);
												RecordSound.Calculate_Time(4);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano4, v,
									event)) {

								// D1, index 5.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano4.startAnimation(alpha);
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano4.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(5,iRate);
												RecordSound.Calculate_Time(5);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano4, v,
									event)) {
								// Second area of D1, also index 5.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano4.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano4.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(5,iRate);
												RecordSound.Calculate_Time(5);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vp1piano3, v,
									event)) {

								// D#1, index 6.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vp1piano3.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(6,iRate);
												RecordSound.Calculate_Time(6);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano5, v,
									event)) {
								// E1, index 7. E1 and F1 also have no black key between them.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano5.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano5.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(7,iRate);
												RecordSound.Calculate_Time(7);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano5, v,
									event)) {
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano5.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano5.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(7,iRate);
												RecordSound.Calculate_Time(7);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano6, v,
									event)) {

								// F1, index 8.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano6.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano6.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(8,iRate);
												RecordSound.Calculate_Time(8);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano6, v,
									event)) {
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano6.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano6.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(8,iRate);
												RecordSound.Calculate_Time(8);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vp1piano4, v,
									event)) {

								// F#1, index 9.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vp1piano4.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(9,iRate);
												RecordSound.Calculate_Time(9);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano7, v,
									event)) {

								// G1, index 10.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano7.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano7.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(10,iRate);
												RecordSound.Calculate_Time(10);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano7, v,
									event)) { 
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano7.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano7.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(10,iRate);
												RecordSound.Calculate_Time(10);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vp1piano5, v,
									event)) {

								// G#1, index 11.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vp1piano5.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(11,iRate);
												RecordSound.Calculate_Time(11);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano8, v,
									event)) {

								// A1, index 12: one octave, 12 semitones, above A0 at 0.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano8.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano8.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(12,iRate);
												RecordSound.Calculate_Time(12);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano8, v,
									event)) {
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano8.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano8.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(12,iRate);
												RecordSound.Calculate_Time(12);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vp1piano6, v,
									event)) {

								// A#1, index 13.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vp1piano6.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(13,iRate);
												RecordSound.Calculate_Time(13);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano9, v,
									event)) {

								// B1, index 14.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano9.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano9.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(14,iRate);
												RecordSound.Calculate_Time(14);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano9, v,
									event)) {
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano9.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano9.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(14,iRate);
												RecordSound.Calculate_Time(14);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(v1piano10, v,
									event)) {

								// C2, index 15. The second range also plays 15 for its first key,
								// labelled C2.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano10.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano10.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(15,iRate);
												RecordSound.Calculate_Time(15);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vc1piano10, v,
									event)) { 

								// Second area of C2, also index 15.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								v1piano10.startAnimation(alpha);

								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vc1piano10.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(15,iRate);
												RecordSound.Calculate_Time(15);
											}
										});
									}
								}).start();
							}
							else if (vtouchActions.isOver(vp1piano7, v,
									event)) { 

								// C#2, index 16, the last key of the first range and the only
								// other index it shares with the second range.
								alpha = new AlphaAnimation(1f, .2f); 
								alpha.setDuration(50);
								vp1piano7.startAnimation(alpha);

								new Thread(new Runnable() {
									public void run() 
									{
										runOnUiThread(new Runnable() {
											public void run()
											{
												Splash.vsm.playSound(16,iRate);
												RecordSound.Calculate_Time(16);
											}
										});
									}
								}).start();
							}
						}
						else
							if (iImgPiano==1) {

								// Second range, labels C2 to E3, testing the shared v, vc and vp
								// views. Its first key is C2, index 15, the same sound as the last
								// white key of the first range.
								if (vtouchActions.isOver(vpiano1, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(15,iRate);
													RecordSound.Calculate_Time(15);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano1, v,
										event)) {

									// Second area of C2, also index 15.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(15,iRate);
													RecordSound.Calculate_Time(15);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano1, v,
										event)) {

									// C#2, index 16.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(16,iRate);
													RecordSound.Calculate_Time(16);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano2, v,
										event)) {
									// D2, index 17.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(17,iRate);
													RecordSound.Calculate_Time(17);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano2, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(17,iRate);
													RecordSound.Calculate_Time(17);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano2, v,
										event)) {

									// D#2, index 18.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(18,iRate);
													RecordSound.Calculate_Time(18);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano3, v,
										event)) {
									// E2, index 19.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(19,iRate);
													RecordSound.Calculate_Time(19);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano3, v,
										event)) {

									// Second area of E2, also index 19.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(19,iRate);
													RecordSound.Calculate_Time(19);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano4, v,
										event)) {

									// F2, index 20.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(20,iRate);
													RecordSound.Calculate_Time(20);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano4, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(20,iRate);
													RecordSound.Calculate_Time(20);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano3, v,
										event)) {

									// F#2, index 21.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(21,iRate);
													RecordSound.Calculate_Time(21);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano5, v,
										event)) {
									// G2, index 22.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(22,iRate);
													RecordSound.Calculate_Time(22);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano5, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(22,iRate);
													RecordSound.Calculate_Time(22);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano4, v,
										event)) {

									// G#2, index 23.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(23,iRate);
													RecordSound.Calculate_Time(23);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano6, v,
										event)) {
									// A2, index 24: two octaves above A0, 2 times 12.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(24,iRate);
													RecordSound.Calculate_Time(24);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano6, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(24,iRate);
													RecordSound.Calculate_Time(24);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano5, v,
										event)) { 

									// A#2, index 25.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(25,iRate);
													RecordSound.Calculate_Time(25);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano7, v,
										event)) { 
									// B2, index 26.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(26,iRate);
													RecordSound.Calculate_Time(26);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano7, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(26,iRate);
													RecordSound.Calculate_Time(26);
												}
											});
										}
									}).start();
								}

								else if (vtouchActions.isOver(vpiano8, v,
										event)) { 
									// C3, index 27. From here to E3, indices 27 to 31 are also the
									// first five keys of the third range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(27,iRate);
													RecordSound.Calculate_Time(27);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano8, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(27,iRate);
													RecordSound.Calculate_Time(27);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano6, v,
										event)) { 

									// C#3, index 28.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(28,iRate);
													RecordSound.Calculate_Time(28);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano9, v,
										event)) {
									// D3, index 29.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(29,iRate);
													RecordSound.Calculate_Time(29);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano9, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(29,iRate);
													RecordSound.Calculate_Time(29);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano7, v,
										event)) {

									// D#3, index 30.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(30,iRate);
													RecordSound.Calculate_Time(30);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano10, v,
										event)) {
									// E3, index 31, the top of the second range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(31,iRate);
													RecordSound.Calculate_Time(31);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano10, v,
										event)) { 
									// Second area of E3, also index 31.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(31,iRate);
													RecordSound.Calculate_Time(31);
												}
											});
										}
									}).start();
								}

							}
							else if (iImgPiano==2) {

								// Third range, labels C3 to E4. The same views play 12 higher than
								// in the second range, so the first key is C3 at 27 rather than C2
								// at 15.
								if (vtouchActions.isOver(vpiano1, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(27,iRate);
													RecordSound.Calculate_Time(27);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano1, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(27,iRate);
													RecordSound.Calculate_Time(27);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano1, v,
										event)) { 

									// C#3, index 28.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(28,iRate);
													RecordSound.Calculate_Time(28);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano2, v,
										event)) {
									// D3, index 29.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(29,iRate);
													RecordSound.Calculate_Time(29);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano2, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(29,iRate);
													RecordSound.Calculate_Time(29);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano2, v,
										event)) {

									// D#3, index 30.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(30,iRate);
													RecordSound.Calculate_Time(30);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano3, v,
										event)) {
									// E3, index 31.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(31,iRate);
													RecordSound.Calculate_Time(31);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano3, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(31,iRate);
													RecordSound.Calculate_Time(31);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano4, v,
										event)) {

									// F3, index 32.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(32,iRate);
													RecordSound.Calculate_Time(32);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano4, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(32,iRate);
													RecordSound.Calculate_Time(32);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano3, v,
										event)) {

									// F#3, index 33.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(33,iRate);
													RecordSound.Calculate_Time(33);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano5, v,
										event)) {
									// G3, index 34.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(34,iRate);
													RecordSound.Calculate_Time(34);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano5, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(34,iRate);
													RecordSound.Calculate_Time(34);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano4, v,
										event)) {

									// G#3, index 35.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(35,iRate);
													RecordSound.Calculate_Time(35);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano6, v,
										event)) {
									// A3, index 36: three octaves above A0.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(36,iRate);
													RecordSound.Calculate_Time(36);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano6, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(36,iRate);
													RecordSound.Calculate_Time(36);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano5, v,
										event)) { 

									// A#3, index 37.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(37,iRate);
													RecordSound.Calculate_Time(37);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano7, v,
										event)) { 
									// B3, index 38.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(38,iRate);
													RecordSound.Calculate_Time(38);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano7, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(38,iRate);
													RecordSound.Calculate_Time(38);
												}
											});
										}
									}).start();
								}

								else if (vtouchActions.isOver(vpiano8, v,
										event)) { 
									// C4, index 39, which is also the first key of the fourth
									// range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(39,iRate);
													RecordSound.Calculate_Time(39);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano8, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(39,iRate);
													RecordSound.Calculate_Time(39);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano6, v,
										event)) { 

									// C#4, index 40.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(40,iRate);
													RecordSound.Calculate_Time(40);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano9, v,
										event)) {
									// D4, index 41.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(41,iRate);
													RecordSound.Calculate_Time(41);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano9, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(41,iRate);
													RecordSound.Calculate_Time(41);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano7, v,
										event)) {

									// D#4, index 42.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(42,iRate);
													RecordSound.Calculate_Time(42);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano10, v,
										event)) {
									// E4, index 43, the top of the third range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(43,iRate);
													RecordSound.Calculate_Time(43);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano10, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(43,iRate);
													RecordSound.Calculate_Time(43);
												}
											});
										}
									}).start();
								}

							}
							else if (iImgPiano==3) {

								// Fourth range, the one shown at start, labels C4 to E5. Each
								// index is the third range's index for the same view plus 12: C4
								// is 27 plus 12, which is 39.
								if (vtouchActions.isOver(vpiano1, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(39,iRate);
													RecordSound.Calculate_Time(39);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano1, v,
										event)) { 
									// Second area of C4, also index 39.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(39,iRate);
													RecordSound.Calculate_Time(39);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano1, v,
										event)) { 

									// C#4, index 40.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(40,iRate);
													RecordSound.Calculate_Time(40);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano2, v,
										event)) {
									// D4, index 41.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(41,iRate);
													RecordSound.Calculate_Time(41);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano2, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(41,iRate);
													RecordSound.Calculate_Time(41);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano2, v,
										event)) {

									// D#4, index 42.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(42,iRate);
													RecordSound.Calculate_Time(42);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano3, v,
										event)) {
									// E4, index 43.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(43,iRate);
													RecordSound.Calculate_Time(43);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano3, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(43,iRate);
													RecordSound.Calculate_Time(43);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano4, v,
										event)) {

									// F4, index 44.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(44,iRate);
													RecordSound.Calculate_Time(44);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano4, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(44,iRate);
													RecordSound.Calculate_Time(44);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano3, v,
										event)) {

									// F#4, index 45.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(45,iRate);
													RecordSound.Calculate_Time(45);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano5, v,
										event)) {
									// G4, index 46.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(46,iRate);
													RecordSound.Calculate_Time(46);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano5, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(46,iRate);
													RecordSound.Calculate_Time(46);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano4, v,
										event)) {

									// G#4, index 47.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(47,iRate);
													RecordSound.Calculate_Time(47);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano6, v,
										event)) {
									// A4, index 48: four octaves of 12 above A0.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(48,iRate);
													RecordSound.Calculate_Time(48);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano6, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(48,iRate);
													RecordSound.Calculate_Time(48);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano5, v,
										event)) { 

									// A#4, index 49.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(49,iRate);
													RecordSound.Calculate_Time(49);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano7, v,
										event)) { 
									// B4, index 50.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(50,iRate);
													RecordSound.Calculate_Time(50);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano7, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(50,iRate);
													RecordSound.Calculate_Time(50);
												}
											});
										}
									}).start();
								}

								else if (vtouchActions.isOver(vpiano8, v,
										event)) { 
									// C5, index 51. Indices 51 to 55 are also the fifth range's
									// first five keys.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(51,iRate);
													RecordSound.Calculate_Time(51);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano8, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(51,iRate);
													RecordSound.Calculate_Time(51);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano6, v,
										event)) { 

									// C#5, index 52.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(52,iRate);
													RecordSound.Calculate_Time(52);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano9, v,
										event)) {
									// D5, index 53.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(53,iRate);
													RecordSound.Calculate_Time(53);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano9, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(53,iRate);
													RecordSound.Calculate_Time(53);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano7, v,
										event)) {

									// D#5, index 54.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(54,iRate);
													RecordSound.Calculate_Time(54);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano10, v,
										event)) {
									// E5, index 55, the top of the fourth range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(55,iRate);
													RecordSound.Calculate_Time(55);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano10, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(55,iRate);
													RecordSound.Calculate_Time(55);
												}
											});
										}
									}).start();
								}

							}

							else if (iImgPiano==4) {

								// Fifth range, labels C5 to E6, indices 51 to 67; each index is
								// the fourth range's index for the same view plus 12.
								if (vtouchActions.isOver(vpiano1, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(51,iRate);
													RecordSound.Calculate_Time(51);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano1, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(51,iRate);
													RecordSound.Calculate_Time(51);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano1, v,
										event)) { 

									// C#5, index 52.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(52,iRate);
													RecordSound.Calculate_Time(52);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano2, v,
										event)) {
									// D5, index 53.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(53,iRate);
													RecordSound.Calculate_Time(53);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano2, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(53,iRate);
													RecordSound.Calculate_Time(53);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano2, v,
										event)) {

									// D#5, index 54.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(54,iRate);
													RecordSound.Calculate_Time(54);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano3, v,
										event)) {
									// E5, index 55.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(55,iRate);
													RecordSound.Calculate_Time(55);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano3, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(55,iRate);
													RecordSound.Calculate_Time(55);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano4, v,
										event)) {

									// F5, index 56.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(56,iRate);
													RecordSound.Calculate_Time(56);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano4, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(56,iRate);
													RecordSound.Calculate_Time(56);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano3, v,
										event)) {

									// F#5, index 57.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(57,iRate);
													RecordSound.Calculate_Time(57);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano5, v,
										event)) {
									// G5, index 58.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(58,iRate);
													RecordSound.Calculate_Time(58);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano5, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(58,iRate);
													RecordSound.Calculate_Time(58);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano4, v,
										event)) {

									// G#5, index 59.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(59,iRate);
													RecordSound.Calculate_Time(59);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano6, v,
										event)) {
									// A5, index 60: five octaves above A0.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(60,iRate);
													RecordSound.Calculate_Time(60);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano6, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(60,iRate);
													RecordSound.Calculate_Time(60);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano5, v,
										event)) { 

									// A#5, index 61.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(61,iRate);
													RecordSound.Calculate_Time(61);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano7, v,
										event)) { 
									// B5, index 62.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(62,iRate);
													RecordSound.Calculate_Time(62);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano7, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(62,iRate);
													RecordSound.Calculate_Time(62);
												}
											});
										}
									}).start();
								}

								else if (vtouchActions.isOver(vpiano8, v,
										event)) { 
									// C6, index 63, also the first key of the sixth range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(63,iRate);
													RecordSound.Calculate_Time(63);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano8, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(63,iRate);
													RecordSound.Calculate_Time(63);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano6, v,
										event)) { 

									// C#6, index 64.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(64,iRate);
													RecordSound.Calculate_Time(64);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano9, v,
										event)) {
									// D6, index 65.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(65,iRate);
													RecordSound.Calculate_Time(65);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano9, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(65,iRate);
													RecordSound.Calculate_Time(65);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano7, v,
										event)) {

									// D#6, index 66.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(66,iRate);
													RecordSound.Calculate_Time(66);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano10, v,
										event)) {
									// E6, index 67, the top of the fifth range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(67,iRate);
													RecordSound.Calculate_Time(67);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano10, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(67,iRate);
													RecordSound.Calculate_Time(67);
												}
											});
										}
									}).start();
								}

							}

							else if (iImgPiano==5) {

								// Sixth range, labels C6 to E7, indices 63 to 79, the last range
								// that uses the shared views.
								if (vtouchActions.isOver(vpiano1, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(63,iRate);
													RecordSound.Calculate_Time(63);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano1, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(63,iRate);
													RecordSound.Calculate_Time(63);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano1, v,
										event)) { 

									// C#6, index 64.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(64,iRate);
													RecordSound.Calculate_Time(64);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano2, v,
										event)) {
									// D6, index 65.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(65,iRate);
													RecordSound.Calculate_Time(65);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano2, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(65,iRate);
													RecordSound.Calculate_Time(65);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano2, v,
										event)) {

									// D#6, index 66.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(66,iRate);
													RecordSound.Calculate_Time(66);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano3, v,
										event)) {
									// E6, index 67.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(67,iRate);
													RecordSound.Calculate_Time(67);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano3, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano3.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano3.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(67,iRate);
													RecordSound.Calculate_Time(67);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano4, v,
										event)) {

									// F6, index 68.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(68,iRate);
													RecordSound.Calculate_Time(68);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano4, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(68,iRate);
													RecordSound.Calculate_Time(68);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano3, v,
										event)) {

									// F#6, index 69.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(69,iRate);
													RecordSound.Calculate_Time(69);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano5, v,
										event)) {
									// G6, index 70.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(70,iRate);
													RecordSound.Calculate_Time(70);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano5, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano5.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano5.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(70,iRate);
													RecordSound.Calculate_Time(70);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano4, v,
										event)) {

									// G#6, index 71. The seventh range starts on this same index
									// with its first black key.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(71,iRate);
													RecordSound.Calculate_Time(71);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano6, v,
										event)) {
									// A6, index 72: six octaves above A0.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(72,iRate);
													RecordSound.Calculate_Time(72);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano6, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(72,iRate);
													RecordSound.Calculate_Time(72);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano5, v,
										event)) { 

									// A#6, index 73.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(73,iRate);
													RecordSound.Calculate_Time(73);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano7, v,
										event)) { 
									// B6, index 74.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(74,iRate);
													RecordSound.Calculate_Time(74);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano7, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(74,iRate);
													RecordSound.Calculate_Time(74);
												}
											});
										}
									}).start();
								}

								else if (vtouchActions.isOver(vpiano8, v,
										event)) { 
									// C7, index 75.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(75,iRate);
													RecordSound.Calculate_Time(75);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano8, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(75,iRate);
													RecordSound.Calculate_Time(75);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano6, v,
										event)) { 

									// C#7, index 76.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(76,iRate);
													RecordSound.Calculate_Time(76);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano9, v,
										event)) {
									// D7, index 77.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(77,iRate);
													RecordSound.Calculate_Time(77);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano9, v,
										event)) {

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano9.startAnimation(alpha);
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano9.startAnimation(alpha);
									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(77,iRate);
													RecordSound.Calculate_Time(77);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vppiano7, v,
										event)) {

									// D#7, index 78.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vppiano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(78,iRate);
													RecordSound.Calculate_Time(78);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vpiano10, v,
										event)) {
									// E7, index 79, the top of the sixth range. Indices 71 to 79
									// are shared with the seventh range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(79,iRate);
													RecordSound.Calculate_Time(79);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vcpiano10, v,
										event)) { 
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vpiano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vcpiano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(79,iRate);
													RecordSound.Calculate_Time(79);
												}
											});
										}
									}).start();
								}

							}

							else if (iImgPiano==6) {

								// Seventh range, labels A6 to C8, indices 71 to 87. Unlike the
								// other chains, this one tests a black key first: G#6 at index 71.
								if (vtouchActions.isOver(vp3piano1, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vp3piano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(71,iRate);
													RecordSound.Calculate_Time(71);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano1, v,
										event)) { 
									// A6, index 72. Its two areas are v3piano1 and vc3piano1.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(72,iRate);
													RecordSound.Calculate_Time(72);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano1, v,
										event)) { 
									// Second area of A6, also index 72.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano1.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano1.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(72,iRate);
													RecordSound.Calculate_Time(72);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vp3piano2, v,
										event)) { 

									// A#6, index 73.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vp3piano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(73,iRate);
													RecordSound.Calculate_Time(73);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano2, v,
										event)) {
									// B6, index 74.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(74,iRate);
													RecordSound.Calculate_Time(74);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano2, v,
										event)) {
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano2.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano2.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run() 
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(74,iRate);
													RecordSound.Calculate_Time(74);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano3, v,
										event)) { 

									// C7, index 75. In this chain the first area is tested before
									// the second, as in the other ranges.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano3.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(75,iRate);
													RecordSound.Calculate_Time(75);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano3, v,
										event)) { 

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano3.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(75,iRate);
													RecordSound.Calculate_Time(75);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vp3piano3, v,
										event)) { 

									// C#7, index 76.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vp3piano3.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(76,iRate);
													RecordSound.Calculate_Time(76);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano4, v,
										event)) { 

									// D7, index 77.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(77,iRate);
													RecordSound.Calculate_Time(77);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano4, v,
										event)) { 

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano4.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(77,iRate);
													RecordSound.Calculate_Time(77);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vp3piano4, v,
										event)) { 

									// D#7, index 78.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vp3piano4.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(78,iRate);
													RecordSound.Calculate_Time(78);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano5, v,
										event)) { 

									// E7, index 79.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano5.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(79,iRate);
													RecordSound.Calculate_Time(79);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano5, v,
										event)) { 

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano5.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(79,iRate);
													RecordSound.Calculate_Time(79);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano6, v,
										event)) { 

									// F7, index 80, the first index reachable only from this
									// range.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(80,iRate);
													RecordSound.Calculate_Time(80);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano6, v,
										event)) { 

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano6.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(80,iRate);
													RecordSound.Calculate_Time(80);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vp3piano5, v,
										event)) { 

									// F#7, index 81.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vp3piano5.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(81,iRate);
													RecordSound.Calculate_Time(81);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano7, v,
										event)) { 

									// G7, index 82.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(82,iRate);
													RecordSound.Calculate_Time(82);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano7, v,
										event)) { 

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano7.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(82,iRate);
													RecordSound.Calculate_Time(82);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vp3piano6, v,
										event)) { 

									// G#7, index 83.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vp3piano6.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(83,iRate);
													RecordSound.Calculate_Time(83);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano8, v,
										event)) { 

									// A7, index 84: seven octaves of 12 above A0.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(84,iRate);
													RecordSound.Calculate_Time(84);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano8, v,
										event)) { 

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano8.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano8.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(84,iRate);
													RecordSound.Calculate_Time(84);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vp3piano7, v,
										event)) { 

									// A#7, index 85.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vp3piano7.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(85,iRate);
													RecordSound.Calculate_Time(85);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano9, v,
										event)) { 

									// B7, index 86.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano9.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano9.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(86,iRate);
													RecordSound.Calculate_Time(86);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano9, v,
										event)) { 

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano9.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano9.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(86,iRate);
													RecordSound.Calculate_Time(86);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(v3piano10, v,
										event)) { 

									// C8, index 87, the last key tested in this chain and the
									// highest index played anywhere.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(87,iRate);
													RecordSound.Calculate_Time(87);
												}
											});
										}
									}).start();
								}
								else if (vtouchActions.isOver(vc3piano10, v,
										event)) { 

									// Second area of C8, also index 87.
									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									v3piano10.startAnimation(alpha);

									alpha = new AlphaAnimation(1f, .2f); 
									alpha.setDuration(50);
									vc3piano10.startAnimation(alpha);

									new Thread(new Runnable() {
										public void run()
										{
											runOnUiThread(new Runnable() {
												public void run()
												{
													Splash.vsm.playSound(87,iRate);
													RecordSound.Calculate_Time(87);
												}
											});
										}
									}).start();
								}

							}
						
						// A touch that matched no key is consumed as well, so it goes no further.
						return true;
					}
				});
	}


	/**
	 * Binds the volume bar to the music stream: its range and position come from AudioManager, and
	 * moving it writes the new level back. The first setProgress runs before the listener is
	 * registered, so opening the screen does not rewrite the volume. Any exception, such as a
	 * missing view, is printed and the setup steps after it are skipped.
	 */
	private void initControls() {
		try {
			volumeBar = (SeekBar) findViewById(R.id.SeekBar01);
			amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// If the stream maximum is 15 and the current level is 7, the bar gets the range 0 to
			// 15 at position 7.
			volumeBar.setMax(amanager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			volumeBar.setProgress(amanager
					.getStreamVolume(AudioManager.STREAM_MUSIC));

			volumeBar
			.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				// Only progress changes matter; the start and end of a drag do nothing.
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {

				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {

				}

				@Override
				public void onProgressChanged(SeekBar arg0, int progress,
						boolean arg2) {
					// The fromUser argument is ignored, so a setProgress call from onKeyDown
					// writes its value back just as a drag does. Flags 0 set the level without
					// showing the system volume panel or playing a sound.
					amanager.setStreamVolume(AudioManager.STREAM_MUSIC,
							progress, 0);

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// A volume key moves the bar to the music volume, the stream that the notes play on, as it
		// stands before the system applies this key.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
				|| keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			volumeBar.setProgress(amanager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		}

		// Only the first event of a back press is handled here; repeats from a held key fall
		// through to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {

			// Sounds stop before finish. finish only schedules the close, so the interstitial code
			// below still runs in this same call.
			Splash.vsm.stopSounds(); 	
			finish();
			// sorteioIntersticial returns 1 or 2, and both cases call displayInterstitial, so
			// every handled back press tries to show the ad.
			switch (sorteioIntersticial()) {
			case 1:
				displayInterstitial();
				break;
			case 2:
				displayInterstitial();
				break;	

			default:
				break;
			}

			// Returning true consumes the key, so super.onKeyDown never sees this back press.
			return true;
		}

		// All other keys, including the volume keys after the bar update, get the default
		// handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Releases the banner, then stops any sound still playing through Splash.vsm, before the
	 * framework teardown.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		Splash.vsm.stopSounds(); 
		super.onDestroy();
	}

	/**
	 * Only delegates to the framework.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Pauses the banner and silences Splash.vsm whenever the screen leaves the foreground,
	 * including when finish is called from the exit button or the back key.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
		Splash.vsm.stopSounds();

	}

	/**
	 * Resumes the banner after the framework resume, mirroring the pause in onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * Shows the interstitial only once it has loaded. Otherwise it does nothing, so an exit before
	 * the ad arrives simply closes the screen.
	 */
	private void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Returns 1 or 2 with roughly equal odds.
	 */
	private int sorteioIntersticial() {

		int numero;

		// Math.random lies in [0, 1), so 1 + random * 2 lies in [1, 3) and the int cast truncates
		// it. For example, random 0.3 gives 1.6, which becomes 1, and random 0.7 gives 2.4, which
		// becomes 2.
		numero = (int) (1 + Math.random() * (2 + 1 - 1));

		return numero;
	}

}
