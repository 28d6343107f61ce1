/*
 * Reads a StreamList from an XML raw resource with the Simple XML framework, using one Persister
 * for every call.
 */
package com.renteno.gmimedia.util;

import android.content.Context;
import android.content.res.Resources;

import com.renteno.gmimedia.bean.StreamList;

import java.io.InputStream;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class SerializerHelper {

	private static final Serializer SERIALIZER = new Persister();
	
	public static StreamList deserializeStreamList(
			Context context,
			int rawResourceId)
			throws Exception {
		Resources resources = context.getResources();
		InputStream inputStream = resources.openRawResource(rawResourceId);
		try {
			// Closing in finally frees the stream even when parsing fails, and any parse or
			// mapping error reaches the caller as a plain Exception.
			return SERIALIZER.read(StreamList.class, inputStream);
		} finally {
			inputStream.close();
		}
	}
}
