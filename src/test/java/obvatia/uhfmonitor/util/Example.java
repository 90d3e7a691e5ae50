/*
 * Logs each command-line argument at debug, warn and error level through a UhfMonitorLogger.
 */
package obvatia.uhfmonitor.util;

public class Example {

	public static void main(String[] args) {
		UhfMonitorLogger logger = new UhfMonitorLogger(Example.class);
		for (String arg : args) {
			logger.debug(arg);
			logger.warn(arg);
			logger.error(arg);
		}
	}
}
