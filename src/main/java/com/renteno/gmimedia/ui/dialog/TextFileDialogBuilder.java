/*
 * Builds an AlertDialog builder whose message is the full text of a raw resource, read line by
 * line. The builder is returned unshown, so the caller can add a title or buttons before creating
 * it.
 */
package com.renteno.gmimedia.ui.dialog;

import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public class TextFileDialogBuilder {

	private Context context;
	private int rawTextFileId;
	
	public TextFileDialogBuilder(
			Context context,
			int rawTextFileId) {
		this.context = context;
		this.rawTextFileId = rawTextFileId;
	}
	
	public Builder getAlertDialogBuilder() {
		Builder alertDialogBuilder = new Builder(context);
		try {
			alertDialogBuilder.setMessage(readTextFile());
		} catch (IOException e) {
			// A read failure is rethrown unchecked, so callers need no IOException handling but
			// get a crash instead.
			throw new IllegalStateException(e);
		}
		return alertDialogBuilder;
	}
	
	private String readTextFile() throws IOException {
		Resources resources = context.getResources();
		InputStream inputStream = resources.openRawResource(rawTextFileId);
		BufferedReader bufferedReader =
				new BufferedReader(new InputStreamReader(inputStream));
		
		StringWriter stringWriter = new StringWriter();
		String line;
		try {
			while((line = bufferedReader.readLine()) != null) {
				// readLine strips line endings, so each line gets a "\n" back, which makes the
				// text end with a newline unless the file is empty.
				stringWriter.append(line).append("\n");
			}
		} finally {
			bufferedReader.close();
		}
		
		return stringWriter.toString();
	}
	
}
