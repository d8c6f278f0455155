/*
 * Looks up a resource's config name by set index.
 */
package com.fenvovel.cserver.common.resource;

import java.util.Map;

/**
 * The configs of a resource by set index.
 */
public class ResourceSet {
	private Map configs;
	public ResourceSet(Map configs){
		this.configs = configs;
	}
	public String getValue(String index){
		// Null when the set has no entry for this index.
		return (String)configs.get(index);
	}
}
