/*
 * Holds one layout's properties as a map, with its layoutKey read as a string.
 */
package com.fenvovel.browser.common.resource.holder;

import java.util.HashMap;
import java.util.Map;

/**
 * One layout's properties.
 */
public class LayoutProperties extends HashMap{
	public LayoutProperties(Map props){
		super(props);
	}
	public String getLayoutKey(){
		// Null when the layout's properties have no layoutKey.
		return (String)get("layoutKey");
	}
}
