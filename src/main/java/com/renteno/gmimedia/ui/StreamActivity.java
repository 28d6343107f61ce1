/*
 * Plays one stream chosen by its list position. The streams file is read again, the stream at that
 * position is taken, and a streampoint picker dialog is opened. The index of the user's choice
 * comes back through onClick, which loads that streampoint's URL into the video view and starts
 * it. The options menu mutes and unmutes the view.
 */
package com.renteno.gmimedia.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.renteno.gmimedia.R;
import com.renteno.gmimedia.bean.Stream;
import com.renteno.gmimedia.ui.dialog.SelectStreampointDialog;
import com.renteno.gmimedia.util.Constants;
import com.renteno.gmimedia.widget.MuteableVideoView;

public class StreamActivity extends Activity implements OnClickListener {

	private MuteableVideoView videoView;
	private Stream stream;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stream);
		videoView = findViewById(R.id.video_view);
		
		// With no position extra this defaults to the first stream; a position past the end of the
		// list makes get throw.
		int position = getIntent().getIntExtra(Constants.TAG_POSITION, 0);
		stream = StreamListActivity.readStreamList(this).getStreamList().get(position);
		new SelectStreampointDialog(this, stream, this).show();
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The index of the clicked dialog item is used directly as the index into the streampoint
		// list, so it relies on the dialog listing items in that order.
		String url = stream.getStreampointList().get(which).getUrl();
		videoView.setVideoURI(Uri.parse(url));
		videoView.start();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, R.string.mute, Menu.NONE, R.string.mute);
		menu.add(Menu.NONE, R.string.unmute, Menu.NONE, R.string.unmute);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than mute, including unmute, unmutes the view.
		if(item.getItemId() == R.string.mute) {
			videoView.mute();
		} else {
			videoView.unmute();
		}
		return true;
	}
}
