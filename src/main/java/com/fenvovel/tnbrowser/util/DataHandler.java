/*
 * Holds the map of values a client sent and looks them up by key.
 */
package com.fenvovel.tnbrowser.util;

import java.util.Map;

/**
 * The data a client sent: its client info values by key.
 */
public class DataHandler {
	private Map clientInfo;
	public DataHandler(Map clientInfo){
		this.clientInfo = clientInfo;
	}
	/**
	 * The value the client sent under this key, or null when it sent none.
	 */
	public String getClientInfo(String key){
		// A non-string value under the key throws ClassCastException.
		return (String)clientInfo.get(key);
	}
}
