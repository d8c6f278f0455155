/*
 * Extends the per-client key with a set index, so one client can hold separate content for each
 * index of a resource set.
 */
package com.fenvovel.cserver.common.resource;

import com.fenvovel.j2me.server.entity.UserInfoWrapper;

import java.util.Map;

/**
 * A holder whose content also depends on a set index: the configs to load are chosen by it from
 * the resource set in this holder's config.
 */
public abstract class AbstractSetResourceHolder extends AbstractResourceHolder {
	protected abstract String getSetIndex(UserInfoWrapper clientInfo);
	protected ResourceSet getResourceSet(){
		// Reads only type/config.properties: with no load orders the loop never calls
		// getClientValue, so the null clientInfo is never used.
		return new ResourceSet((Map)ResourceFactory.createResource(getConfigPath(), getType(), new String[0], null));
	}
	protected String getKey(UserInfoWrapper clientInfo){
		// Base key "Sprint,i860," with set index 1 gives "Sprint,i860,1".
		return super.getKey(clientInfo) + getSetIndex(clientInfo);
	}
}
