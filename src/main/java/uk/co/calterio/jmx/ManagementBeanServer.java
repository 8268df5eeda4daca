/*
 * Opens a JMX connection to the given service URL as soon as it is constructed, and wraps that
 * connection's MBean server in a single ProcessManagementBean that every later call returns.
 */
package uk.co.calterio.jmx;

import java.io.IOException;

import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class ManagementBeanServer {

	private final ProcessManagementBean processBean;

	/**
	 * Connecting happens here, so a malformed URL or an unreachable server surfaces as an
	 * IOException from the constructor.
	 */
	public ManagementBeanServer(String serviceUrl) throws IOException {
		processBean = new ProcessManagementBean(JMXConnectorFactory.connect(new JMXServiceURL(serviceUrl)).getMBeanServerConnection());
	}

	public ProcessManagementBean processManagementBean() {
		return processBean;
	}

}
