/*
 * A singleton set-based holder whose layouts depend on each client's device properties.
 * getSetIndex reads the layout set from DevicePropertiesHolder and joins it into comma-separated
 * indexes. createObject turns each index into one LayoutProperties, loaded from the config that
 * the resource set maps that index to, and stores it under its layout key. getLayoutSupported
 * returns those stored layouts.
 */
package com.fenvovel.browser.common.resource.holder;

import com.fenvovel.cserver.common.resource.AbstractSetResourceHolder;
import com.fenvovel.cserver.common.resource.ResourceContent;
import com.fenvovel.cserver.common.resource.ResourceFactory;
import com.fenvovel.cserver.common.resource.ResourceSet;
import com.fenvovel.j2me.server.entity.UserInfoWrapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LayoutHolder extends AbstractSetResourceHolder{
	//this layout holder depends on another resource.DeviceProperties
	//it will dynamic return different Map according to the DeviceProperties's layoutSet
	DevicePropertiesHolder dpHolder = DevicePropertiesHolder.getInstance();
	protected String getSetIndex(UserInfoWrapper clientInfo) {
		//LayoutHolder hold the LayoutProperties which dependent on the DeviceProperties
		//get the DeviceProperties by the DevicePropertiesHolder
		DeviceProperties deviceProps = DevicePropertiesHolder.getInstance().getDeviceProperties(clientInfo);
		int[] layoutSet = deviceProps.getLayoutSet();
		//the return setIndex is comma separated, like 1,0
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<layoutSet.length;i++){
			sb.append(layoutSet[i]).append(",");
		}
		// Drops the trailing comma, so [1,0] gives "1,0," and then "1,0". layoutSet must have at
		// least one entry, or deleteCharAt(-1) throws StringIndexOutOfBoundsException.
		sb.deleteCharAt(sb.length()-1);
		return sb.toString();
	}
	@Override
	public ResourceContent createObject(String keyObject, UserInfoWrapper clientInfo) {
		ResourceSet set = getResourceSet();
		Map map = new HashMap();	
		String setIndex = getSetIndex(clientInfo);
		String[] split = setIndex.split(",");
		for(int i=0;i<split.length;i++){
			String index = split[i];
			// The index string from getSetIndex is the key into the ResourceSet that gives that
			// layout's config path.
			String config = set.getValue(index);
			if(logger.isDebugEnabled()){
				logger.debug("layout setIndex:"+index);
			}
			Map layoutMap = (Map)ResourceFactory.createResource(config, getType(), getLoadOrders(), clientInfo);
			LayoutProperties lp = new LayoutProperties(layoutMap);
			// If two indexes give the same layout key, the later one in the set replaces the
			// earlier one.
			map.put(lp.getLayoutKey(), lp);
		}

		ResourceContent content = new ResourceContent();
		content.setProps(map);
		return content;		
	}
	private static LayoutHolder instance = new LayoutHolder();
	public static LayoutHolder getInstance(){
		return instance;
	}
	/**
	 * Returns the values view of the content's map, with one LayoutProperties per distinct layout
	 * key.
	 */
	public Collection getLayoutSupported(UserInfoWrapper userInfo){
		ResourceContent rc = getResourceContent(userInfo);
		Map layoutSupported = rc.getProps();
		return layoutSupported.values();
	}
}
