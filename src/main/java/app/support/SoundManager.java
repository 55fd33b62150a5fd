/*
 * All state is static and is filled by init, so init must run before loadSounds, and loadSounds
 * before playSound; otherwise the static fields are still null. getInstance only creates an object
 * with no state of its own.
 */
package app.support;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.evrolio.memorygamemobile.R;

import java.util.HashMap;

/**
 * Plays the game's two sounds: 1 when a card is turned, 2 when a pair is found.
 */
public class SoundManager {

	public static SoundManager instance;
	public static SoundPool soundPool;
	public static HashMap<Integer, Integer> soundIds;
	public static AudioManager audioManager;
	public static Context context;

	public static synchronized SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	public static void init(Context appContext) {
		context = appContext;
		// At most four sounds play at once on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundIds = new HashMap<Integer, Integer>();
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public static void loadSounds() {
		// Keys 1 and 2 map to the ids the pool gives back; playSound looks them up here.
		soundIds.put(1, soundPool.load(context, R.raw.flip, 1));
		soundIds.put(2, soundPool.load(context, R.raw.match, 1));
	}

	/**
	 * Plays at the music stream's current volume.
	 */
	public static void playSound(int id, float rate) {
		// The ratio of current to maximum volume, so 6 of 15 plays at 0.4 on both channels.
		float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// An id other than 1 or 2 has no entry, and unboxing the null lookup fails.
		soundPool.play(soundIds.get(id), volume, volume, 1, 0, rate);
	}
}
