/*
 * Keeps one recording file, PostSound.rec, in EvvoNex/<diretorio> on external storage. The
 * constructor creates the folder and an empty file when absent, writeFile replaces the whole
 * content, and readFile returns all lines joined.
 */
package br.com.evvonex.classicpiano;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class WriteAndRead {

    private File file;
    private File regFile;

    public WriteAndRead(String diretorio) throws IOException{
        String fileName = "/EvvoNex/" + diretorio;
        regFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + fileName);
        file = new File(regFile, "/PostSound.rec");

        if(!regFile.exists()){
            regFile.mkdirs();
        }

        if(!file.exists()){
            file.createNewFile();
        }
    }

    public void writeFile(final String text) throws IOException{
        BufferedWriter writer = null;
        try {
            // FileWriter opened without append truncates, so each call overwrites the previous
            // take.
            writer = new BufferedWriter(new FileWriter(this.file));
            writer.write(text);
        } finally {
            if(writer != null)
                writer.close();
        }
    }

    public String readFile() throws IOException{
        StringBuilder retorno = new StringBuilder();
        FileReader fr = new FileReader(this.file);
        BufferedReader br1 = new BufferedReader(fr);
        String linha;
        // Line breaks are dropped, so a multi-line file comes back as one string.
        while ((linha = br1.readLine()) != null){
            retorno.append(linha);
        }
        br1.close();
        fr.close();
        return retorno.toString();
    }
}
