/*
 * Ties one value source to a reporter and an alert, and carries the interval at which it should be
 * run; Monitors does the scheduling.
 */
package uk.co.calterio.monitoring;

public class Monitor<T> {

	private final MonitoredValueAdapter<T> adapter;
	private final ValueReporter<T> reporter;
	private final Alert<T> alert;
	private final long intervalMs;

	public Monitor(MonitoredValueAdapter<T> adapter, ValueReporter<T> reporter, Alert<T> alert, long intervalMs) {
		this.adapter = adapter;
		this.reporter = reporter;
		this.alert = alert;
		this.intervalMs = intervalMs;
	}

	/**
	 * Reads one value and passes that same value first to the reporter and then to the alert, so
	 * both see an identical sample.
	 */
	public void monitor() {
		T value = adapter.currentValue();
		reporter.report(value);
		alert.alertIfConditionBroken(value);
	}

	public long intervalMs() {
		return intervalMs;
	}

	@Override
	public String toString() {
		return String.format("%s, %s, every %d ms", adapter, alert, intervalMs);
	}

}
