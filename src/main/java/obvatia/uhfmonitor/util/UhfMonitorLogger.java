/*
 * Wraps a Log4j logger for one class: warnings and errors pass straight through, while debug
 * messages get a prefix with the current JSF session ID and view ID.
 */
package obvatia.uhfmonitor.util;

import jakarta.faces.component.UIViewRoot;
import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class UhfMonitorLogger{


    private Logger logger;


    public UhfMonitorLogger(Class<?> clazz) {
        logger = LogManager.getLogger(clazz);
    }

	public final void warn(String message) {
		logger.warn(message);
	}

	public final void error(String message, Throwable th) {
		logger.error(message, th);
	}

	public final void error(String message) {
		logger.error(message);
	}

	public final void debug(String message) {
		FacesContext ctx = FacesContext.getCurrentInstance();
		HttpSession session = null;
		if (ctx != null) {
			ExternalContext context = ctx.getExternalContext();
			HttpServletRequest request = (HttpServletRequest) context.getRequest();
			// Passing false means no session is created just to log a line, so a request without a
			// session logs -1.
			session = request.getSession(false);
		}
		String viewId = "-";
		
		UIViewRoot viewRoot = null;
		if (ctx != null) {
			viewRoot = ctx.getViewRoot();
		}
		// viewId stays "-" when there is no Faces context or no view root.
		if (viewRoot != null) {
			viewId = viewRoot.getViewId();
		}
		
		
		// For example, "abc view ID : /index.xhtml hi", or "-1 view ID : - hi" outside a request.
		String newMessage = (session == null ? "-1" : session.getId()) + " view ID : " + viewId + " " + message;
		logger.debug(newMessage);
	}
}
