/*
 * Robolectric tests of the stream list screen against the bundled streams and about files: the row
 * labels in file order, the About dialog's text, and the intent that a row click sends.
 */
package com.renteno.gmimedia.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.renteno.gmimedia.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StreamListActivityTest {

	/**
	 * A fresh activity for each test, run through its lifecycle, so the list adapter and options
	 * menu exist.
	 */
	private final StreamListActivity activity =
			Robolectric.setupActivity(StreamListActivity.class);

	@Test
	public void listsTheStreamsByNameInFileOrder() {
		ListAdapter adapter = activity.getListAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("Main stage", adapter.getItem(0));
		assertEquals("Lecture hall", adapter.getItem(1));
	}

	@Test
	public void aboutItemShowsTheTextFile() {
		// Id 0 is the About item, since it was added without an id.
		shadowOf(activity).getOptionsMenu().performIdentifierAction(0, 0);
		assertEquals("GMI Media plays the video streams listed in the app.\n"
				+ "Pick a stream, then its quality; mute and unmute from the menu.\n",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void rowClickStartsThePlayerOnThatPosition() {
		activity.getListView().performItemClick(null, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(StreamActivity.class.getName(), intent.getComponent().getClassName());
		// The -1 default makes a missing extra fail the check rather than read as position 0.
		assertEquals(1, intent.getIntExtra(Constants.TAG_POSITION, -1));
	}
}
