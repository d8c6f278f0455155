package com.fenvovel.browser.common.servlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvovel.browser.common.datatype.BSUserInfoWrapper;
import com.fenvovel.browser.common.resource.holder.DevicePropertiesHolder;
import com.fenvovel.j2me.server.util.ResourceConst;

import java.net.InetSocketAddress;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class BrowserServletTest {
	@Test
	public void containerStartsTheServletThroughResourceFactoryInit() throws Exception{
		assertTrue(ResourceConst.isSocketServer);
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		try{
			assertFalse(ResourceConst.isSocketServer);
			BSUserInfoWrapper clientInfo = new BSUserInfoWrapper();
			clientInfo.setDevice("i860");
			assertArrayEquals(new int[]{1, 0}, DevicePropertiesHolder.getInstance().getDeviceProperties(clientInfo).getLayoutSet());
		}finally{
			server.stop();
		}
	}
}
