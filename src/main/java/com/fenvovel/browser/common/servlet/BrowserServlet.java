package com.fenvovel.browser.common.servlet;

import com.fenvovel.cserver.common.resource.ResourceFactory;
import com.fenvovel.j2me.server.util.ResourceConst;

import javax.servlet.ServletConfig;

import org.apache.struts.action.ActionServlet;

public class BrowserServlet extends ActionServlet{
	private static final long serialVersionUID = 1L;
	/**
	 * Struts init runs first; any exception is printed and not rethrown, so the later steps are
	 * skipped.
	 */
	public void init(ServletConfig config){
		 try{
			 super.init(config);
			 ResourceFactory.init();
			 ResourceConst.isSocketServer = false;
		 }catch(Exception e){			 
		 	e.printStackTrace();
		 }
	}
}
