/*
 * Caches resource content per client key. getKey joins the client's value for each configured load
 * order, and getResourceContent calls createObject only the first time a key is seen, then keeps
 * returning that same object. Settings are read from ResourceFactory under the subclass's simple
 * name, such as "X.config" for a holder class X, so ResourceFactory.init must run before any
 * lookup.
 */
package com.fenvovel.cserver.common.resource;

import com.fenvovel.j2me.server.entity.UserInfoWrapper;

import java.util.Hashtable;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds one ResourceContent per key, the client's values along the load orders, made once by
 * createObject.
 */
public abstract class AbstractResourceHolder {
	protected Log logger = LogFactory.getLog(getClass());
	private Map contents = new Hashtable();
	public abstract ResourceContent createObject(String key, UserInfoWrapper clientInfo);
	protected String getConfigPath(){
		return getSetting("config");
	}
	protected String getType(){
		return getSetting("type");
	}
	protected String[] getLoadOrders(){
		// A holder with no loadOrders setting gets null here, and split then throws
		// NullPointerException.
		return getSetting("loadOrders").split(",");
	}
	private String getSetting(String name){
		return ResourceFactory.getSetting(getClass().getSimpleName() + "." + name);
	}
	protected String getKey(UserInfoWrapper clientInfo){
		String[] loadOrders = getLoadOrders();
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<loadOrders.length;i++){
			// Every value is followed by a comma, so load orders carrier,device with Sprint and
			// i860 give the key "Sprint,i860,". A null client value is appended as "null".
			sb.append(ResourceFactory.getClientValue(loadOrders[i], clientInfo)).append(",");
		}
		return sb.toString();
	}
	protected ResourceContent getResourceContent(UserInfoWrapper clientInfo){
		String key = getKey(clientInfo);
		ResourceContent content = (ResourceContent)contents.get(key);
		if(content == null){
			content = createObject(key, clientInfo);
			contents.put(key, content);
		}
		return content;
	}
}
