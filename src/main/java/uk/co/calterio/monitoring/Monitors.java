/*
 * Keeps every monitor it is given and hands each to the shared scheduler at that monitor's own
 * interval; shutdown stops the scheduler for all of them at once.
 */
package uk.co.calterio.monitoring;

import java.util.ArrayList;
import java.util.List;

public class Monitors {

	private final List<Monitor<?>> monitors = new ArrayList<>();
	private final Scheduler scheduler;

	public Monitors(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	/**
	 * Scheduling starts as soon as the monitor is added; nothing here removes or deduplicates it,
	 * so adding the same monitor twice schedules it twice.
	 */
	public void add(Monitor<?> monitor) {
		monitors.add(monitor);
		scheduler.schedule(new MonitorJob(monitor), monitor.intervalMs());
	}

	/**
	 * Returns the live backing list rather than a copy.
	 */
	public List<Monitor<?>> list() {
		return monitors;
	}

	public void shutdown() {
		scheduler.shutdown();
	}

}
