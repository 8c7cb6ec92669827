/*
 * getInstance builds the one SoundManager on its first call and returns that same object
 * afterwards, ignoring any later context. addSound appends each pool sound id, so a note's index
 * is its load position. playSound looks that id up and records the stream it starts. stopSounds
 * stops every recorded stream and empties the record.
 */
package br.com.evvonex.classicpiano;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

/**
 * The sound bank the app plays from: one SoundPool on the music stream, so the volume bar drives
 * it. Sounds are played by the order they were added in, the first one added being index 0. It is
 * called from the UI thread and from PlaySound's worker thread, hence the synchronized methods.
 */
public class SoundManager {

	private static SoundManager instance;

	private final Context context;
	private final SoundPool soundPool;
	private final List<Integer> soundIds = new ArrayList<Integer>();
	private final List<Integer> streamIds = new ArrayList<Integer>();

	@SuppressWarnings("deprecation")
	private SoundManager(Context context) {
		this.context = context.getApplicationContext();
		// Ten streams at once, so several fingers can sound together.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	}

	public static synchronized SoundManager getInstance(Context context) {
		if (instance == null) {
			instance = new SoundManager(context);
		}
		return instance;
	}

	public synchronized void addSound(int resId) {
		soundIds.add(soundPool.load(context, resId, 1));
	}

	public synchronized void playSound(int index, float rate) {
		// An index at or past the number of loaded sounds throws IndexOutOfBoundsException from
		// the list. streamIds grows with every play until stopSounds clears it.
		streamIds.add(soundPool.play(soundIds.get(index), 1f, 1f, 1, 0, rate));
	}

	public synchronized void stopSounds() {
		for (int streamId : streamIds) {
			soundPool.stop(streamId);
		}
		streamIds.clear();
	}
}
