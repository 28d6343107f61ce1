/*
 * One playable variant of a stream, read from the quality and url attributes of a streampoint
 * element.
 */
package com.renteno.gmimedia.bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "streampoint")
public class Streampoint {

	/**
	 * The field name differs from the XML attribute, so the attribute name is given explicitly.
	 */
	@Attribute(name = "quality")
	private String qualityString;
	
	@Attribute
	private String url;
	
	public String getQualityString() {
		return qualityString;
	}
	
	public String getUrl() {
		return url;
	}
}
