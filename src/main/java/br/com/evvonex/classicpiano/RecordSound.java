/*
 * Builds a take in static state: Start_Time resets the clock and clears the list, each
 * Calculate_Time appends "elapsed-index," and Stop_Time returns the text.
 */
package br.com.evvonex.classicpiano;

import java.util.Calendar;

public class RecordSound {

    static long tempoInicio = 0;
    static long tempoDecorrido = 0;

    static String listaTempo;

    public static long MilliSeconds(){
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    public static void Calculate_Time(int indexClick) {
        tempoDecorrido = MilliSeconds() - tempoInicio;
        // Example: index 7 pressed 420 ms after Start_Time appends "420-7,".
        listaTempo += String.valueOf(tempoDecorrido) + "-" + String.valueOf(indexClick) + ",";
    }

    public static void Start_Time() {
        tempoInicio = MilliSeconds();
        listaTempo = "";
    }

    public static String Stop_Time() {
        tempoInicio = 0;
        // Before any Start_Time the list is still null, and the take is empty.
        return listaTempo == null ? "" : listaTempo;
    }
}
