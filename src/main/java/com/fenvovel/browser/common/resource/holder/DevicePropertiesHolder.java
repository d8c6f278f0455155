/*
 * A singleton resource holder that builds a DeviceProperties for a client from the map
 * ResourceFactory loads, using the inherited config path, type and load orders. createObject wraps
 * the result in a ResourceContent under one fixed key. getDeviceProperties gets that content
 * through the inherited getResourceContent and unwraps it with the same key.
 */
package com.fenvovel.browser.common.resource.holder;

import com.fenvovel.cserver.common.resource.AbstractResourceHolder;
import com.fenvovel.cserver.common.resource.ResourceContent;
import com.fenvovel.cserver.common.resource.ResourceFactory;
import com.fenvovel.j2me.server.entity.UserInfoWrapper;

import java.util.Map;

public class DevicePropertiesHolder extends AbstractResourceHolder{
	/**
	 * The key only has to match between createObject and getDeviceProperties, because each content
	 * holds a single property.
	 */
	private static String CONTENT_KEY = "";
	@Override
	public ResourceContent createObject(String key, UserInfoWrapper clientInfo) {
		String config = getConfigPath();
		Map map = (Map)ResourceFactory.createResource(config, getType(), getLoadOrders(), clientInfo);
		DeviceProperties dp = new DeviceProperties(map);
		ResourceContent content = new ResourceContent();
		content.setProperty(CONTENT_KEY, dp);
		return content;		
	}
	public DeviceProperties getDeviceProperties(UserInfoWrapper clientInfo){
		ResourceContent content = this.getResourceContent(clientInfo);
		return (DeviceProperties) content.getProperty(CONTENT_KEY);
	}
	private static DevicePropertiesHolder instance = new DevicePropertiesHolder();
	public static DevicePropertiesHolder getInstance(){
		return instance;
	}
}
