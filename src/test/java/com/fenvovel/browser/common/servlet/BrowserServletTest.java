/*
 * Starts an embedded Jetty server to check what BrowserServlet does at startup. Deploying the
 * whole webapp should clear the socket-server flag and load the resource settings so device
 * lookups work. A servlet whose Struts config file is missing should end up marked unavailable.
 */
package com.fenvovel.browser.common.servlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvovel.browser.common.datatype.BSUserInfoWrapper;
import com.fenvovel.browser.common.resource.holder.DevicePropertiesHolder;
import com.fenvovel.j2me.server.util.ResourceConst;

import java.net.InetSocketAddress;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class BrowserServletTest {
	@Test
	public void containerStartsTheServletThroughResourceFactoryInit() throws Exception{
		// The flag must start true so that the false seen after startup shows the servlet's init
		// ran.
		assertTrue(ResourceConst.isSocketServer);
		// Port 0 lets the system pick a free port, so parallel runs do not collide.
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		// The webapp's own descriptor decides which servlets start and in what order, as in a real
		// deployment.
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		try{
			assertFalse(ResourceConst.isSocketServer);
			// Built without a DataHandler, with the device set directly, so only the device part
			// of the key comes from this client.
			BSUserInfoWrapper clientInfo = new BSUserInfoWrapper();
			clientInfo.setDevice("i860");
			// Gets i860's layouts only if ResourceFactory.init ran while the container started.
			assertArrayEquals(new int[]{1, 0}, DevicePropertiesHolder.getInstance().getDeviceProperties(clientInfo).getLayoutSet());
		}finally{
			server.stop();
		}
	}

	@Test
	public void failedStrutsInitLeavesTheServletUnavailable() throws Exception{
		ServletContextHandler context = new ServletContextHandler();
		context.setResourceBase("src/main/webapp");
		ServletHolder holder = context.addServlet(BrowserServlet.class, "*.do");
		// The config path names a file that does not exist, so the servlet's init fails.
		holder.setInitParameter("config", "/WEB-INF/missing.xml");
		// A positive init order makes the servlet initialize during server start rather than on
		// its first request.
		holder.setInitOrder(1);
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		server.setHandler(context);
		try{
			// start may throw because the servlet failed; the test checks the holder's state, not
			// the exception.
			server.start();
		}catch(Exception expected){
		}
		try{
			// Jetty marks a holder unavailable when its servlet's init throws.
			assertFalse(holder.isAvailable());
		}finally{
			server.stop();
		}
	}
}
