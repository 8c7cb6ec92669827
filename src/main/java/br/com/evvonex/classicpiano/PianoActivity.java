package br.com.evvonex.classicpiano;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.AudioManager;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity holding the piano key views, the record, stop and play buttons, a volume bar and the ad
 * views. The key fields come in groups of ten white and seven black keys per keyboard, matching
 * the ten white and seven black labels each mostraLetras method sets.
 */
public class PianoActivity extends Activity {

	/**
	 * Static, so the value is shared by every PianoActivity instance and kept for the life of the
	 * process, even when the activity is recreated.
	 */
	public static float iRate =1.3f;
	
	private int iImgPiano;
	private Handler handler;

	private int imgHeight = 0;
	private int imgWidth;

	// variaveis gravacao
	private boolean gravar;
	private boolean play;
	private boolean stop;
	
	private int tamDimImg;

	/**
	 * AdMob ad unit id for the interstitial. It is public, static and not final, so any code in
	 * the process can reassign it.
	 */
	public static String ADMOB_INTERSTICIAL="ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitial;
	private AdView adView;
	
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

	private TextView txPreta1;
	private TextView txPreta2;
	private TextView txPreta3;
	private TextView txPreta4;
	private TextView txPreta5;
	private TextView txPreta6;
	private TextView txPreta7;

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

	private TextView txuPreta1;
	private TextView txuPreta2;
	private TextView txuPreta3;
	private TextView txuPreta4;
	private TextView txuPreta5;
	private TextView txuPreta6;
	private TextView txuPreta7;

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

	private TextView txtp1;
	private TextView txtp2;
	private TextView txtp3;
	private TextView txtp4;
	private TextView txtp5;
	private TextView txtp6;
	private TextView txtp7;

	private TouchActions vtouchActions;

	private Button btnRotacao;
	private Button btnSair;
	private Button btnRec;
	private Button btnStop;
	private Button btnPlay;
	
	private SeekBar volumeBar;
	private AudioManager amanager;

	/** componentes de tela */
	private LinearLayout vpiano1; /** notas brancas */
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
	private LinearLayout vp1piano2;
	private LinearLayout vp1piano3;
	private LinearLayout vp1piano4;
	private LinearLayout vp1piano5;
	private LinearLayout vp1piano6;
	private LinearLayout vp1piano7;

	private LinearLayout vp3piano1; /** notas pretas */
	private LinearLayout vp3piano2;
	private LinearLayout vp3piano3;
	private LinearLayout vp3piano4;
	private LinearLayout vp3piano5;
	private LinearLayout vp3piano6;
	private LinearLayout vp3piano7;

	private LinearLayout vppiano1; /** notas pretas */
	private LinearLayout vppiano2;
	private LinearLayout vppiano3;
	private LinearLayout vppiano4;
	private LinearLayout vppiano5;
	private LinearLayout vppiano6;
	private LinearLayout vppiano7;

	private LinearLayout p1;/** p1 = primeiro piano/ p2- segundo */
	private LinearLayout p2;
	private LinearLayout p3;
	private LinearLayout p4;
	private LinearLayout p5;
	private LinearLayout p6;
	private LinearLayout p7;

	private LinearLayout vControle;
	private LinearLayout vControle0;
	private LinearLayout vControle1;
	private LinearLayout vControle2;

	private LinearLayout linearTcBrancos;
	private LinearLayout lnBranco1;

	private TranslateAnimation trans;
	private AlphaAnimation alpha;

	private ProgressDialog progressDialog;

	/**
	 * Binds every field to its view in the current content view, so it must run after
	 * setContentView. findViewById returns null for an id missing from that layout, and each cast
	 * throws ClassCastException if the view found is not the declared Button, TextView or
	 * LinearLayout.
	 */
	private void capturaView() {

		btnRec=(Button)findViewById(R.id.botaorec);
		btnStop=(Button)findViewById(R.id.botaostop);
		btnPlay=(Button)findViewById(R.id.botaoplay);

		btnRotacao = (Button)findViewById(R.id.botaorotacao);
		btnSair = (Button)findViewById(R.id.btnsair);

		txPreta1 = (TextView)findViewById(R.id.txpreta1);
		txPreta2 = (TextView)findViewById(R.id.txpreta2);
		txPreta3 = (TextView)findViewById(R.id.txpreta3);
		txPreta4 = (TextView)findViewById(R.id.txpreta4);
		txPreta5 = (TextView)findViewById(R.id.txpreta5);
		txPreta6 = (TextView)findViewById(R.id.txpreta6);
		txPreta7 = (TextView)findViewById(R.id.txpreta7);

		txtp1 = (TextView)findViewById(R.id.txtp1);
		txtp2 = (TextView)findViewById(R.id.txtp2);
		txtp3 = (TextView)findViewById(R.id.txtp3);
		txtp4 = (TextView)findViewById(R.id.txtp4);
		txtp5 = (TextView)findViewById(R.id.txtp5);
		txtp6 = (TextView)findViewById(R.id.txtp6);
		txtp7 = (TextView)findViewById(R.id.txtp7);

		txuPreta1 = (TextView)findViewById(R.id.txupreta1);
		txuPreta2 = (TextView)findViewById(R.id.txupreta2);
		txuPreta3 = (TextView)findViewById(R.id.txupreta3);
		txuPreta4 = (TextView)findViewById(R.id.txupreta4);
		txuPreta5 = (TextView)findViewById(R.id.txupreta5);
		txuPreta6 = (TextView)findViewById(R.id.txupreta6);
		txuPreta7 = (TextView)findViewById(R.id.txupreta7);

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

		p1 = (LinearLayout) findViewById(R.id.p1);
		p2 = (LinearLayout) findViewById(R.id.p2);
		p3 = (LinearLayout) findViewById(R.id.p3);
		p4 = (LinearLayout) findViewById(R.id.p4);
		p5 = (LinearLayout) findViewById(R.id.p5);
		p6 = (LinearLayout) findViewById(R.id.p6);
		p7 = (LinearLayout) findViewById(R.id.p7);

		vControle = (LinearLayout) findViewById(R.id.controle);

		vControle0 = (LinearLayout) findViewById(R.id.controle0);
		vControle1 = (LinearLayout) findViewById(R.id.controle1);
		vControle2 = (LinearLayout) findViewById(R.id.controle3);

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

		vp1piano1 = (LinearLayout) findViewById(R.id.tcpreta1);
		vp1piano2 = (LinearLayout) findViewById(R.id.tcpreta2);
		vp1piano3 = (LinearLayout) findViewById(R.id.tcpreta3);
		vp1piano4 = (LinearLayout) findViewById(R.id.tcpreta4);
		vp1piano5 = (LinearLayout) findViewById(R.id.tcpreta5);
		vp1piano6 = (LinearLayout) findViewById(R.id.tcpreta6);
		vp1piano7 = (LinearLayout) findViewById(R.id.tcpreta7);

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

		vppiano1 = (LinearLayout) findViewById(R.id.preta1);
		vppiano2 = (LinearLayout) findViewById(R.id.preta2);
		vppiano3 = (LinearLayout) findViewById(R.id.preta3);
		vppiano4 = (LinearLayout) findViewById(R.id.preta4);
		vppiano5 = (LinearLayout) findViewById(R.id.preta5);
		vppiano6 = (LinearLayout) findViewById(R.id.preta6);
		vppiano7 = (LinearLayout) findViewById(R.id.preta7);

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

		vp3piano1 = (LinearLayout) findViewById(R.id.tcupreta1);
		vp3piano2 = (LinearLayout) findViewById(R.id.tcupreta2);
		vp3piano3 = (LinearLayout) findViewById(R.id.tcupreta3);
		vp3piano4 = (LinearLayout) findViewById(R.id.tcupreta4);
		vp3piano5 = (LinearLayout) findViewById(R.id.tcupreta5);
		vp3piano6 = (LinearLayout) findViewById(R.id.tcupreta6);
		vp3piano7 = (LinearLayout) findViewById(R.id.tcupreta7);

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
	 * Labels the first keyboard through its own txBranca and txPreta views, so mostraLetrasP2 to
	 * mostraLetrasP6 never overwrite it. It starts at A0, the lowest key of a standard 88-key
	 * piano, and its white keys run from A0 to C2.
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

		// Black keys in ascending order. There is none between B0 and C1, so the list goes from
		// A#0 straight to C#1.
		txPreta1.setText("A#0");
		txPreta2.setText("C#1");
		txPreta3.setText("D#1");
		txPreta4.setText("F#1");
		txPreta5.setText("G#1");
		txPreta6.setText("A#1");
		txPreta7.setText("C#2");
	}

	/**
	 * Labels the second keyboard's keys from C2 up to E3. mostraLetrasP2 to mostraLetrasP6 all
	 * write to the same txt1–txt10 and txtp1–txtp7 views, so the last one called wins and only one
	 * octave window is shown at a time.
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

		// The seven black keys follow the white keys C D E F G A B C D E. There is no black key
		// between E and F or between B and C, which is why the list jumps from D#2 to F#2 and from
		// A#2 to C#3.
		txtp1.setText("C#2");
		txtp2.setText("D#2");
		txtp3.setText("F#2");
		txtp4.setText("G#2");
		txtp5.setText("A#2");
		txtp6.setText("C#3");
		txtp7.setText("D#3");
	}

	/**
	 * One octave above mostraLetrasP2, running C3 to E4. Each window spans an octave plus three
	 * white keys, so its top C, D and E repeat as the bottom of the next window; C3 to E3 appear
	 * here and in mostraLetrasP2.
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
	 * Same layout one octave higher again; C4 here is middle C in scientific pitch naming.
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

}
