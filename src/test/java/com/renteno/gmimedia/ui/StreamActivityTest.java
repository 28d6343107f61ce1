/*
 * Robolectric tests that reach the player the way a user does. The list screen is set up, row 1 is
 * clicked, and the started intent builds StreamActivity, whose video view shadow the tests
 * inspect. They depend on the bundled streams file having a second stream with Low, Medium and
 * High streampoints.
 */
package com.renteno.gmimedia.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Menu;

import com.renteno.gmimedia.R;
import com.renteno.gmimedia.widget.MuteableVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class StreamActivityTest {

	/**
	 * Field initialisers run for each test, so every test gets a fresh activity and its own picker
	 * dialog.
	 */
	private final StreamActivity activity = openSecondStream();
	private final ShadowVideoView videoView =
			shadowOf((MuteableVideoView) activity.findViewById(R.id.video_view));

	private static StreamActivity openSecondStream() {
		StreamListActivity list = Robolectric.setupActivity(StreamListActivity.class);
		list.getListView().performItemClick(null, 1, 1);
		Intent intent = shadowOf(list).getNextStartedActivity();
		return Robolectric.buildActivity(StreamActivity.class, intent).setup().get();
	}

	@Test
	public void choosingAQualityPlaysThatStreampoint() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] {"Low", "Medium", "High"},
				shadowOf(dialog).getItems());
		// Index 1 picks Medium, so onClick should load the second streampoint's URL and start
		// playback.
		shadowOf(dialog).clickOnItem(1);
		assertEquals("http://127.0.0.1:8080/lecture/medium.mp4", videoView.getVideoURIString());
		assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
	}

	@Test
	public void muteAndUnmuteSetThePreparedPlayersVolume() {
		MediaPlayer player = new MediaPlayer();
		// The view's prepared listener is called directly with a new player, as it would be once
		// loading ends, so the view can set that player's volume.
		videoView.getOnPreparedListener().onPrepared(player);
		Menu menu = shadowOf(activity).getOptionsMenu();
		menu.performIdentifierAction(R.string.mute, 0);
		assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
		menu.performIdentifierAction(R.string.unmute, 0);
		assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
	}

	@Test
	public void muteWhileLoadingHoldsForThePreparedPlayer() {
		// Mute is chosen before any player is prepared; the test expects the choice to be kept and
		// applied when onPrepared arrives later.
		shadowOf(activity).getOptionsMenu().performIdentifierAction(R.string.mute, 0);
		MediaPlayer player = new MediaPlayer();
		videoView.getOnPreparedListener().onPrepared(player);
		assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
	}
}
