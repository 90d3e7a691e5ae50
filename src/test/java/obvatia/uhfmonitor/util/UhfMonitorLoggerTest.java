/*
 * Checks that UhfMonitorLogger passes warn and error calls unchanged to a mocked Log4j logger. It
 * also checks that debug messages get a prefix with the session ID and view ID of the current
 * Faces request, or fixed placeholders when there is no request.
 */
package obvatia.uhfmonitor.util;

import static org.mockito.Mockito.*;

import jakarta.faces.context.FacesContext;
import jakarta.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.junit.Test;

public class UhfMonitorLoggerTest {

	private final Logger log = mock(Logger.class);

	private UhfMonitorLogger create() {
		// The static mock closes on return, so the logger must fetch its Log4j logger inside the
		// constructor.
		try (var manager = mockStatic(LogManager.class)) {
			manager.when(() -> LogManager.getLogger(String.class)).thenReturn(log);
			return new UhfMonitorLogger(String.class);
		}
	}

	@Test
	public void logsOutsideFacesRequest() {
		Throwable th = new Throwable();
		UhfMonitorLogger logger = create();
		logger.warn("w");
		logger.error("e");
		logger.error("t", th);
		logger.debug("d");
		verify(log).warn("w");
		verify(log).error("e");
		verify(log).error("t", th);
		// With no FacesContext, the session part becomes -1 and the view part becomes -.
		verify(log).debug("-1 view ID : - d");
	}

	@Test
	public void debugInFacesRequest() {
		var ctx = mock(FacesContext.class, RETURNS_DEEP_STUBS);
		var request = mock(HttpServletRequest.class, RETURNS_DEEP_STUBS);
		when(ctx.getExternalContext().getRequest()).thenReturn(request);
		when(request.getSession(false).getId()).thenReturn("s1");
		when(ctx.getViewRoot().getViewId()).thenReturn("/r.xhtml");
		UhfMonitorLogger logger = create();
		try (var faces = mockStatic(FacesContext.class)) {
			faces.when(FacesContext::getCurrentInstance).thenReturn(ctx);
			logger.debug("a");
		}
		verify(log).debug("s1 view ID : /r.xhtml a");
	}
}
