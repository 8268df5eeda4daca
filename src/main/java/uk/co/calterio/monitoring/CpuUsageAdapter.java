/*
 * Supplies CPU usage as a Double by calling the process bean's cpuUsage on every currentValue
 * call; the bean is obtained once from the server at construction.
 */
package uk.co.calterio.monitoring;

import uk.co.calterio.jmx.ManagementBeanServer;
import uk.co.calterio.jmx.ProcessManagementBean;

public class CpuUsageAdapter implements MonitoredValueAdapter<Double> {

	private final ProcessManagementBean processBean;

	public CpuUsageAdapter(ManagementBeanServer beanServer) {
		this.processBean = beanServer.processManagementBean();
	}

	@Override
	public Double currentValue() {
		return processBean.cpuUsage();
	}

	@Override
	public String toString() {
		return CpuUsageAdapter.class.getSimpleName();
	}

}
