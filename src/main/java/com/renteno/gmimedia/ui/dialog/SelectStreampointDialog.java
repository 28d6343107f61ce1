/*
 * Shows a list dialog with one row per streampoint of the given stream, each labelled by its
 * quality string, and passes taps to the caller's click listener. The dialog is built on the first
 * show() and reused after that, so the rows are read from the stream only once.
 */
package com.renteno.gmimedia.ui.dialog;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import com.renteno.gmimedia.R;
import com.renteno.gmimedia.bean.Stream;
import com.renteno.gmimedia.bean.Streampoint;

import java.util.Iterator;
import java.util.List;

public class SelectStreampointDialog {

	private Context context;
	private AlertDialog dialog;
	private Stream stream;
	private OnClickListener listener;
	
	public SelectStreampointDialog(
			Context context,
			Stream stream,
			OnClickListener listener) {
		this.context = context;
		this.stream = stream;
		this.listener = listener;
	}
	
	public void show() {
		createDialog().show();
	}
	
	private AlertDialog createDialog() {
		// Returning the cached dialog means later changes to the stream's streampoint list never
		// reach the rows already built.
		if(dialog != null) {
			return dialog;
		}
		
		Builder alertDialogBuilder = new AlertDialog.Builder(context);
		
		alertDialogBuilder
			.setTitle(
					context.getString(
							R.string.select_streampoint_dialog_title));
		
		// The listener gets the tapped row index, which matches the position in the streampoint
		// list because getItems fills the array in list order.
		alertDialogBuilder.setItems(getItems(), listener);
		
		return dialog = alertDialogBuilder.create();
	}
	
	private CharSequence[] getItems() {
		
		List<Streampoint> streampointList = stream.getStreampointList();
		// An empty streampoint list gives a zero-length array, so the dialog shows only its title.
		CharSequence[] items = new CharSequence[streampointList.size()];
		
		int i = 0;
		Iterator<Streampoint> iterStreampointList = streampointList.iterator();
		while(iterStreampointList.hasNext()) {
			Streampoint streampoint = iterStreampointList.next();
			items[i] = streampoint.getQualityString();
			i++;
		}
		
		return items;
	}
	
}
