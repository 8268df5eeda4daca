/*
 * Reads the CPU load and heap usage of the process at the far end of a JMX connection, using
 * platform MXBean proxies built once in the constructor; each getter then queries the remote side
 * afresh.
 */
package uk.co.calterio.jmx;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;

import javax.management.MBeanServerConnection;

import com.sun.management.OperatingSystemMXBean;

public class ProcessManagementBean {

	private final OperatingSystemMXBean operatingSystem;
	private final MemoryMXBean memory;

	ProcessManagementBean(MBeanServerConnection connection) throws IOException {
		operatingSystem = ManagementFactory.getPlatformMXBean(connection, OperatingSystemMXBean.class);
		memory = ManagementFactory.getPlatformMXBean(connection, MemoryMXBean.class);
	}

	/**
	 * Recent CPU load of the monitored process as a fraction between 0 and 1, or a negative value
	 * when the platform cannot supply it.
	 */
	public Double cpuUsage() {
		return operatingSystem.getProcessCpuLoad();
	}

	/**
	 * Bytes of heap currently in use in the monitored process.
	 */
	public Long heapMemoryUsed() {
		return memory.getHeapMemoryUsage().getUsed();
	}

}
