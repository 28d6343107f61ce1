/*
 * A VideoView that can be muted and unmuted, and that listens to its own prepare, completion and
 * error events. mute and unmute store a gain in scaledVolume. The gain is applied at once if a
 * player has already been prepared, otherwise in onPrepared, so a call made before loading still
 * takes effect.
 */
package com.renteno.gmimedia.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MutableVideoView extends VideoView 
implements OnPreparedListener,
OnCompletionListener,
OnErrorListener {

	private MediaPlayer mediaPlayer;
	/**
	 * Starts at full gain, so a video that is never muted plays at normal volume.
	 */
	private float scaledVolume = 1;
	
	public MutableVideoView(
			Context context,
			AttributeSet attrs) {
		super(context, attrs);
		setOnPreparedListener(this);
		setOnCompletionListener(this);
		setOnErrorListener(this);
	}

	/**
	 * Keeps the player so mute and unmute can reach it, and gives it the volume chosen while loading.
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
		// The gain is 1 - ln(100 - volume)/ln(100). Volume 0 gives 1 - 1 = 0. Volume 100 makes
		// logVolume 0, which is mapped to a log of 0 to avoid ln(0), giving 1. Volume 50 would
		// give about 1 - 3.91/4.61 ≈ 0.15.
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
		// Returning false marks the error as not handled here, which leaves VideoView's default
		// error handling in effect.
		return false;
	}
}
