/*
 * Loads classpath property files for the resource holders. init reads resource.properties into a
 * shared settings table. createResource layers a base file with one file per load order, choosing
 * each file by the client's value. getClientValue maps a load-order name to the matching
 * UserInfoWrapper getter.
 */
package com.fenvovel.cserver.common.resource;

import com.fenvovel.j2me.server.entity.UserInfoWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ResourceFactory {
	/**
	 * Config path, type and load orders of each resource holder, under the holder's class name.
	 */
	private static Properties settings = new Properties();
	/**
	 * Must run before getSetting returns anything; calling it again loads the file over the keys
	 * already held.
	 */
	public static void init(){
		load(settings, "resource.properties");
	}
	public static String getSetting(String key){
		return settings.getProperty(key);
	}
	/**
	 * Reads type/config.properties, then type/config_value.properties for the client's value of
	 * each load order in turn; each later file overrides the keys before it, and a missing file is
	 * skipped.
	 */
	public static Object createResource(String config, String type, String[] loadOrders, UserInfoWrapper clientInfo){
		String path = type + "/" + config;
		Properties props = new Properties();
		load(props, path + ".properties");
		for(int i=0;i<loadOrders.length;i++){
			// With type t, config c and load order device for a client whose device is i860, this
			// reads t/c_i860.properties after t/c.properties. Its keys replace the base values.
			load(props, path + "_" + getClientValue(loadOrders[i], clientInfo) + ".properties");
		}
		return props;
	}
	static String getClientValue(String loadOrder, UserInfoWrapper clientInfo){
		// clientInfo is used only here, so a null clientInfo is fine only while the load-order
		// list is empty.
		if("carrier".equals(loadOrder)) return clientInfo.getCarrier();
		if("platform".equals(loadOrder)) return clientInfo.getPlatform();
		if("version".equals(loadOrder)) return clientInfo.getVersion();
		if("productType".equals(loadOrder)) return clientInfo.getProductType();
		if("device".equals(loadOrder)) return clientInfo.getDevice();
		// A misspelled load-order name in the settings fails here for every client.
		throw new IllegalArgumentException("unknown load order: " + loadOrder);
	}
	private static void load(Properties props, String file){
		// getResourceAsStream gives null when the file is not on the classpath; try-with-resources
		// skips closing a null resource and closes a real stream even when load fails.
		try(InputStream in = ResourceFactory.class.getClassLoader().getResourceAsStream(file)){
			if(in != null){
				props.load(in);
			}
		}catch(IOException e){
			// Read errors become unchecked, so createResource and init declare no checked
			// exceptions.
			throw new IllegalStateException("cannot read " + file, e);
		}
	}
}
