/*
 * Shared constants for the layout resource type name and the default layout set index.
 */
package com.fenvovel.browser.common.resource;

public class ResourceConstants {
	public static final String LAYOUT = "layout";
	public static final int DEFAULT_LAYOUTSET = 0; //0 is default layout
}
