package com.fenvovel.browser.common.servlet;

import com.fenvovel.cserver.common.resource.ResourceFactory;
import com.fenvovel.j2me.server.util.ResourceConst;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;

public class BrowserServlet extends ActionServlet{
	private static final long serialVersionUID = 1L;
	/**
	 * Struts init runs first; any exception is printed and rethrown, so the later steps are
	 * skipped and the servlet is not put in service.
	 */
	public void init(ServletConfig config) throws ServletException{
		 try{
			 super.init(config);
			 ResourceFactory.init();
			 ResourceConst.isSocketServer = false;
		 }catch(Exception e){			 
		 	e.printStackTrace();
		 	throw new ServletException(e);
		 }
	}
}
