/*
 * Maps one stream element of the streams XML through Simple XML: its name attribute and the
 * streampoint children placed directly inside it.
 */
package com.renteno.gmimedia.bean;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "stream")
public class Stream {

	@Attribute
	private String name;
	
	@ElementList(inline = true)
	private List<Streampoint> streampointList;
	
	public String getName() {
		return name;
	}
	
	public List<Streampoint> getStreampointList() {
		return streampointList;
	}
}
