/*
 * Holds one static flag, shared by all code in the process, that starts true.
 */
package com.fenvovel.j2me.server.util;

public class ResourceConst {
	/**
	 * True while the code runs in the socket server; BrowserServlet turns it off when it starts.
	 */
	public static boolean isSocketServer = true;
}
