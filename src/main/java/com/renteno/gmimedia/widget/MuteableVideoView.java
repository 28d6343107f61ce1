/*
 * A VideoView with mute and unmute that registers itself for its own prepare, completion and error
 * callbacks. The chosen gain is kept in scaledVolume and is pushed to the player right away once
 * the player is known. Before that, onPrepared applies it, so the order of mute calls and loading
 * does not matter.
 */
package com.renteno.gmimedia.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MuteableVideoView extends VideoView 
implements OnPreparedListener,
OnCompletionListener,
OnErrorListener {

	private MediaPlayer mediaPlayer;
	/**
	 * A gain of 1 means full volume until mute is called.
	 */
	private float scaledVolume = 1;
	
	public MuteableVideoView(
			Context context,
			AttributeSet attrs) {
		super(context, attrs);
		setOnPreparedListener(this);
		setOnCompletionListener(this);
		setOnErrorListener(this);
	}

	/**
	 * The player is stored only here; it gets the volume chosen by mute or unmute while loading.
	 */
	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
		mediaPlayer.setVolume(scaledVolume, scaledVolume);
	}

	public void mute() {
		setVolume(0);
	}
	
	public void unmute() {
		setVolume(100);
	}
	
	private void setVolume(int volume) {
		int maxVolume = 100;
		// Converts a 0 to 100 volume into a logarithmic gain of 1 - ln(100 - volume)/ln(100). Mute
		// (0) yields 0 and unmute (100) yields 1, because logVolume 0 is special-cased to a log of
		// 0. Volume 90 would give 1 - ln10/ln100 = 0.5.
		int logVolume = maxVolume - volume;
		
		double log1 = (logVolume > 0)
				? Math.log(logVolume) : 0;
		
		double log2 = Math.log(maxVolume);
		
		scaledVolume = (float) (1-(log1/log2));
		if (mediaPlayer != null) {
			mediaPlayer.setVolume(scaledVolume, scaledVolume);
		}
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Returning false reports the error as unhandled, so VideoView's own error handling still
		// runs.
		return false;
	}
}
