package uk.co.calterio.monitoring;

public interface MonitoredValueAdapter<T> {

	/**
	 * The source of the monitored value; the adapters read it fresh on each call.
	 */
	T currentValue();

}
