/*
 * Supplies heap memory used as a Long by calling the process bean on every currentValue call; the
 * bean is obtained once from the server at construction.
 */
package uk.co.calterio.monitoring;

import uk.co.calterio.jmx.ManagementBeanServer;
import uk.co.calterio.jmx.ProcessManagementBean;

public class HeapMemoryUsedAdapter implements MonitoredValueAdapter<Long> {

	private final ProcessManagementBean processBean;

	public HeapMemoryUsedAdapter(ManagementBeanServer beanServer) {
		this.processBean = beanServer.processManagementBean();
	}

	@Override
	public Long currentValue() {
		return processBean.heapMemoryUsed();
	}

	@Override
	public String toString() {
		return HeapMemoryUsedAdapter.class.getSimpleName();
	}

}
