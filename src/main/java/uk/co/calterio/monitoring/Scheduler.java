/*
 * Runs jobs repeatedly at a millisecond interval; shutdown stops further scheduling.
 */
package uk.co.calterio.monitoring;

public interface Scheduler {

	void schedule(Runnable job, long intervalMs);

	void shutdown();
}
