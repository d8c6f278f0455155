/*
 * Holds a device's merged properties as a map and parses its layoutSet value into layout indexes.
 */
package com.fenvovel.browser.common.resource.holder;

import com.fenvovel.browser.common.resource.ResourceConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * A device's properties.
 */
public class DeviceProperties extends HashMap{
	public DeviceProperties(Map props){
		super(props);
	}
	/**
	 * The layout set from the comma-separated layoutSet property, e.g. "1,0" gives {1, 0};
	 * DEFAULT_LAYOUTSET alone when the device names none.
	 */
	public int[] getLayoutSet(){
		String layoutSet = (String)get("layoutSet");
		if(layoutSet == null){
			return new int[]{ResourceConstants.DEFAULT_LAYOUTSET};
		}
		String[] split = layoutSet.split(",");
		int[] result = new int[split.length];
		for(int i=0;i<split.length;i++){
			// Trimming lets "1, 0" parse like "1,0"; an entry that is not an integer, or an empty
			// one as in "1,", makes parseInt throw NumberFormatException.
			result[i] = Integer.parseInt(split[i].trim());
		}
		return result;
	}
}
