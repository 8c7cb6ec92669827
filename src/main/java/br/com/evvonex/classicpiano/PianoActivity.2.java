package br.com.evvonex.classicpiano;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Piano screen. It holds seven selectable keyboard ranges, rec, stop and play for a recorded take,
 * a playback rate picker, and banner and interstitial ads.
 */
public class PianoActivity extends Activity {

	/**
	 * Shared, static playback rate. The rotation dialog changes it, and it keeps its value across
	 * activity instances for the life of the process. The default 1.3 matches entry 8 of the
	 * rotation list.
	 */
	public static float iRate = (float) 1.3;

	public static String ADMOB_INTERSTICIAL = "ca-app-pub-0000000000000000/0000000000";

	private AdView adView;

	private Button btnSair, btnPlay, btnStop, btnRec, btnRotacao;

	private int iImgPiano;
	private Handler handler;

	private TranslateAnimation trans;

	private LinearLayout p1, p2, p3, p4, p5, p6, p7;
	private boolean gravar;
	private boolean play;
	private boolean stop;
	private LinearLayout vControle1, vControle0, vControle2;

	private TouchActions vtouchActions;
	
	private InterstitialAd interstitial;

	private TextView txuPreta1, txuPreta2, txuPreta3, txuPreta4, txuPreta5,
			txuPreta6, txuPreta7;

	private TextView txuBranca1, txuBranca2, txuBranca3, txuBranca4,
			txuBranca5, txuBranca6, txuBranca7 ,txuBranca8, txuBranca9, txuBranca10;
	
	/**
	 * Labels for the seventh range: ten white keys from A6 to C8 and seven black-key labels.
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
		
		this.txuPreta1.setText("#6");
		this.txuPreta2.setText("A#6");
		this.txuPreta3.setText("C#7");
		this.txuPreta4.setText("D#7");
		this.txuPreta5.setText("F#7");
		this.txuPreta6.setText("G#7");
		this.txuPreta7.setText("A#7");
	}

	/**
	 * Loads a fresh request into the single interstitial instance. It is called once at creation
	 * and again after each close.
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

        // requestWindowFeature must run before setContentView further down. Android throws once
        // content has been added, so this call cannot move below the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Together with clearing FLAG_FORCE_NOT_FULLSCREEN, this hides the status bar for the
        // keyboard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); 
        
        // Stops the screen from sleeping while the user is playing with no touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        this.setContentView(R.layout.activity_piano);
        this.capturaView();
        
        // The Mobile Ads SDK is initialized before the banner and interstitial requests below.
        MobileAds.initialize(this,getString(R.string.banner_main_activity));
      
        this.adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
		
        this.adView.loadAd(adRequest);
        
        this.interstitial = new InterstitialAd(this);
        
        // The interstitial takes its unit id from Splash.ADMOB_INTERSTICIAL, not from the field of
        // the same name in this class.
        this.interstitial.setAdUnitId(Splash.ADMOB_INTERSTICIAL);
        
        // A new ad is requested after every close, so there is a loaded ad the next time one is
        // displayed.
        this.interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
              requestNewInterstitial();
            }
        });
		
        requestNewInterstitial();
        
    	// Flips TelaInicialActivity.iPropaganda between 1 and 2 each time this activity is
    	// created. Any value other than 1, including an unset 0, becomes 1.
    	if (TelaInicialActivity.iPropaganda == 1){
    		TelaInicialActivity.iPropaganda = 2;
    	}else{
    		TelaInicialActivity.iPropaganda = 1;
    	}
    	
		// These flags start true so that the rec and stop listeners below get registered. The
		// checks at the listener setup run only once, here in onCreate, so later changes to gravar
		// or stop never add or remove those listeners.
		gravar = true;
		play = true;
		stop = true;

		btnStop.setBackgroundResource(R.drawable.botaonotstop);

		vtouchActions = new TouchActions();

		/* pixels row and columns of the screen */
		DisplayMetrics dm = getResources().getDisplayMetrics();

		/* dots per inch */
		double density = dm.density * 160;
		/* calculate the size of the screen in inches */
		double x = Math.pow((dm.widthPixels / density), 2);
		double y = Math.pow((dm.heightPixels / density), 2);

		Math.sqrt(x + y);

		initControls();
		// While this activity is in front, the hardware volume keys adjust the music stream that
		// the notes play on.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		mostraLetrasP4();
		
		vControle0.setVisibility(View.GONE);
		vControle1.setVisibility(View.VISIBLE);
		vControle2.setVisibility(View.GONE);

		this.animateSound();
		
		// iImgPiano holds the selected keyboard range as 0 to 6 for p1 to p7. The initial 3
		// matches mostraLetrasP4 and the vControle1 panel set above.
		iImgPiano = 3;

		this.btnSair.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A 100 ms nudge of 3 pixels, from (0, 3) to (3, 0), gives press feedback. The
				// shared trans field is replaced on every press.
				trans = new TranslateAnimation(0, 3, 3, 0);
				trans.setDuration(100);
				btnSair.startAnimation(trans);
				// The worker thread only posts back to the UI thread. All view changes, the
				// interstitial and finish() run inside runOnUiThread.
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									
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

		// Each range selector does the same thing. It sets iImgPiano and the key labels, gives the
		// chosen p view its "s" drawable, and resets the others. p1 and p7 use their own end
		// images. Only p1 shows vControle0, only p7 shows vControle2, and p2 to p6 show
		// vControle1.
		this.p1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {

				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									iImgPiano = 0;
									mostraLetrasP1();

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
							Log.e("PIANO", e.getLocalizedMessage(),
									e);
						}

					}
				};
				trd.start();
			}
		});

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

		this.p7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				Thread trd = new Thread() {
					@Override
					public void run() {
						try {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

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

		
		this.btnRotacao.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vTela) {
				AlertDialog.Builder mensagem = new AlertDialog.Builder(
						PianoActivity.this);
				handler = new Handler();

				// The list index maps to iRate as 0.5 + 0.1 * item. For example, item 8 gives 1.3,
				// the starting value of iRate. The labels and the switch cases must stay in the
				// same order.
				final String[] ROTACAO = { "0.5", "0.6", "0.7", "0.8", "0.9", "1.0", "1.1", "1.2", "1.3", 
						"1.4", "1.5", "1.6","1.7", "1.8", "1.9", "2.0" };
				
				mensagem.setTitle("Select rotation of sound");
				
				mensagem.setItems(ROTACAO, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						
						System.out.println("valor item: " + item);
						
						switch (item) {
							case 0:
								dialog.cancel();
								iRate = (float) 0.5;
								break;
							case 1:
								dialog.cancel();
								iRate = (float) 0.6;
								break;
							case 2:
								dialog.cancel();
								iRate = (float) 0.7;
								break;
							case 3:
								dialog.cancel();
								iRate = (float) 0.8;
								break;
							case 4:
								dialog.cancel();
								iRate = (float) 0.9;
								break;
							case 5:
								dialog.cancel();
								iRate = (float) 1.0;
								break;
							case 6:
								dialog.cancel();
								iRate = (float) 1.1;
								break;
							case 7:
								dialog.cancel();
								iRate = (float) 1.2;
								break;
							case 8:
								dialog.cancel();
								iRate = (float) 1.3;
								break;
							case 9:
								dialog.cancel();
								iRate = (float) 1.4;
								break;
							case 10:
								dialog.cancel();
								iRate = (float) 1.5;
								break;
							case 11:
								dialog.cancel();
								iRate = (float) 1.6;
								break;
							case 12:
								dialog.cancel();
								iRate = (float) 1.7;
								break;
							case 13:
								dialog.cancel();
								iRate = (float) 1.8;
								break;
							case 14:
								dialog.cancel();
								iRate = (float) 1.9;
								break;
							case 15:
								dialog.cancel();
								iRate = (float) 2.0;
								break;
						}
					}
				});
		
				mensagem.show();
			}
		});
		

		if (gravar) {
			this.btnRec.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btnRec.startAnimation(trans);

					Thread trd = new Thread() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {

									stop = true;
									btnStop.setBackgroundResource(R.drawable.botaostop);

									gravar = false;
									btnRec.setBackgroundResource(R.drawable.botaonotrec);

								}

							});
							// Runs on the worker thread right after posting the UI update, so
							// recording can start before the button images change.
							RecordSound.Start_Time();
							System.out.println("startando to record ");
						}

					};
					trd.start();
				}
			});
		}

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
							
							// Stop_Time runs on the worker thread before the UI reset is posted.
							// Its result is what gets written to the PianoReal file below.
							arquivo = RecordSound.Stop_Time();
						
							try {
								
								runOnUiThread(new Runnable() {
									@Override
									public void run() {

										stop = false;

										// The buttons are restored only while gravar is false.
										// Both rec and play clear it, so stop after either one
										// puts rec back to its active image.
										if (!gravar) {
											gravar = true;
											btnRec.setBackgroundResource(R.drawable.botaorec);
											btnStop.setBackgroundResource(R.drawable.botaonotstop);
										}

									}

								});
								
								WriteAndRead objGravar = new WriteAndRead("PianoReal");
								
								objGravar.writeFile(arquivo);
								

								System.out.println("Dados gravados " + arquivo);

							} catch (IOException e) {
								// A write failure is only printed. The UI reset above has already
								// been posted either way.
								e.printStackTrace();
							}
						}
					};

					trd.start();
				}
			});
		}

		this.btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				trans = new TranslateAnimation(0, 3, 3, 0);
				trans.setDuration(100);
				btnPlay.startAnimation(trans);

				Thread trd = new Thread() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								gravar = false;
								btnRec.setBackgroundResource(R.drawable.botaorec);
								btnStop.setBackgroundResource(R.drawable.botaonotstop);

							}

						});
						
						// Variavel que detecta o nome do arquivo lido
						String lstrNomeArq;

						// A missing recording throws FileNotFoundException. It is printed, and
						// PlaySound is never created, so play does nothing.
						lstrNomeArq = "/EvvoNex/PianoReal/PostSound.rec";
						File arq = new File(Environment.getExternalStorageDirectory(),lstrNomeArq);
						
						try {
							
							// Opening the reader only checks that the recording exists
							new BufferedReader(new FileReader(arq));
							
							PlaySound objPlaySound = new PlaySound();
							
							// tempoInicio is set to 0 before LerArquivo is called with the same
							// folder name used in the path above.
							objPlaySound.tempoInicio = 0;
							objPlaySound.LerArquivo("PianoReal");
							
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					}
				};
				trd.start();
			}
		});
		
	}
}
