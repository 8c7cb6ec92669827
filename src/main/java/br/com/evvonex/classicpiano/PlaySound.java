/*
 * Replays a recorded take: LerArquivo reads the first line of PostSound.rec in EvvoNex/<diretorio>
 * on external storage, a comma-separated list of "ms-index" pairs. It plays each index through
 * Splash.vsm once that many milliseconds have passed since playback began. Time comes from
 * RecordSound.MilliSeconds, and any failure becomes a toast posted through trace.
 */
package br.com.evvonex.classicpiano;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class PlaySound {

    public long tempoInicio = 0;
    private long tempoDecorrido = 0;
    private final Context context;

    public PlaySound(Context context) {
        this.context = context;
    }

    public void LerArquivo(String diretorio) {

        try {
            String lstrNomeArq = "/EvvoNex/" + diretorio + "/PostSound.rec";
            File arq = new File(Environment.getExternalStorageDirectory(), lstrNomeArq);

            BufferedReader br1 = new BufferedReader(new FileReader(arq));

            String conteudoTexto = br1.readLine();
            br1.close();
            System.out.println("Conteudo do texto " + conteudoTexto);
            // Example: "0-12,350-15," splits into two entries, because String.split drops the
            // trailing empty string after the last comma.
            String[] parte1 = conteudoTexto.split(",");

            tempoInicio = RecordSound.MilliSeconds();
            tempoDecorrido = RecordSound.MilliSeconds() - tempoInicio;

            // Busy-waits until each recorded note's time has elapsed, then plays it
            int i = 0;
            while (i < parte1.length) {
                String[] parte2 = parte1[i].split("-");
                System.out.println(parte2[1]);
                int capturaTempo = Integer.parseInt(parte2[0]);
                int capturaIndex = Integer.parseInt(parte2[1]);

                tempoDecorrido = RecordSound.MilliSeconds() - tempoInicio;
                System.out.println("Tempos " + tempoDecorrido + " = " + capturaTempo);
                // Entries play strictly in file order, since i advances only after one plays. With
                // "350-15", index 15 plays on the first pass where 350 ms or more have elapsed.
                if (tempoDecorrido >= capturaTempo) {
                    Splash.vsm.playSound(capturaIndex, PianoActivity.iRate);
                    i++;
                }
            }

        }
        catch (Exception e) {
            // A missing file, an empty file (null line) or a malformed entry ends playback here.
            trace("Erro : " + e.getMessage());
        }

    }

    // LerArquivo runs on a worker thread, so the toast is posted to the main thread.
    public void toast(final String msg)  {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    private Context getApplicationContext() {
        return context.getApplicationContext();
    }

    private void trace(String msg) { toast(msg); }
}
