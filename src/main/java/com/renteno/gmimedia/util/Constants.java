/*
 * Holds one string constant and blocks creating instances with a private constructor.
 */
package com.renteno.gmimedia.util;

public final class Constants {

	public static final String TAG_POSITION = "com.renteno.gmimedia.POSITION";
	
	private Constants() { }
	
}
