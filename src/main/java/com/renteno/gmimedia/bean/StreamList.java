/*
 * Root of the streams XML, which collects the stream elements in file order so screens can index
 * them by position.
 */
package com.renteno.gmimedia.bean;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "streams")
public class StreamList {

	@ElementList(inline = true)
	private List<Stream> streamList;
	
	public List<Stream> getStreamList() {
		return streamList;
	}
}
