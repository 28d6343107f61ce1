/*
 * Shows the stream names from the bundled streams XML as a list and opens the player for a tapped
 * row, passing only the row position. The player rereads the same file and indexes into it, so
 * both screens depend on the file keeping one order. The menu has a single About item that shows a
 * raw text file in a dialog.
 */
package com.renteno.gmimedia.ui;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renteno.gmimedia.R;
import com.renteno.gmimedia.bean.Stream;
import com.renteno.gmimedia.bean.StreamList;
import com.renteno.gmimedia.ui.dialog.TextFileDialogBuilder;
import com.renteno.gmimedia.util.Constants;
import com.renteno.gmimedia.util.SerializerHelper;

import java.util.ArrayList;
import java.util.List;

public class StreamListActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		List<String> names = new ArrayList<String>();
		for(Stream stream : readStreamList(this).getStreamList()) {
			names.add(stream.getName());
		}
		setListAdapter(new ArrayAdapter<String>(
				this, android.R.layout.simple_list_item_1, names));
	}
	
	/**
	 * Read failures become an unchecked IllegalStateException, as in TextFileDialogBuilder.
	 */
	static StreamList readStreamList(Context context) {
		// Any read or parse error from the helper is rethrown unchecked, so callers need no try
		// block and a bad file fails the screen at once.
		try {
			return SerializerHelper.deserializeStreamList(context, R.raw.streams);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, StreamActivity.class)
				.putExtra(Constants.TAG_POSITION, position));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No item id is given, so the item gets id zero, which the test relies on.
		menu.add(R.string.about);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every selection shows About, because it is the only item added.
		new TextFileDialogBuilder(this, R.raw.about).getAlertDialogBuilder()
			.setPositiveButton(android.R.string.ok, null)
			.show();
		return true;
	}
}
