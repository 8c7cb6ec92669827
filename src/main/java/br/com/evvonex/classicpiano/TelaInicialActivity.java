/*
 * Builds a full-screen window with no title bar for the start layout and starts PianoActivity when
 * the button is clicked; iPropaganda is static so PianoActivity can change it without holding a
 * reference to this screen.
 */
package br.com.evvonex.classicpiano;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Start screen, opened by Splash once the sounds are loaded. Its one button opens the piano.
 */
public class TelaInicialActivity extends Activity {

	/**
	 * Flipped between 1 and 2 by PianoActivity each time it is created.
	 */
	public static int iPropaganda;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, since Android
		// throws if the request comes after.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tela_inicial);

		findViewById(R.id.btnpiano).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(TelaInicialActivity.this, PianoActivity.class));
			}
		});
	}
}
