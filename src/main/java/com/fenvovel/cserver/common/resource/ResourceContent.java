/*
 * Holds one key's content as a map of named values.
 */
package com.fenvovel.cserver.common.resource;

import java.util.HashMap;
import java.util.Map;

/**
 * What a resource holder holds for one key.
 */
public class ResourceContent {
	private Map props = new HashMap();
	public void setProperty(String key, Object value){
		props.put(key, value);
	}
	public Object getProperty(String key){
		return props.get(key);
	}
	public void setProps(Map props){
		// Replaces the map itself; later setProperty calls write into the map that was passed in.
		this.props = props;
	}
	public Map getProps(){
		return props;
	}
}
