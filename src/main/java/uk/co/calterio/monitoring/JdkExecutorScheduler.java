/*
 * Runs each job at a fixed rate on a single shared thread, so scheduled jobs never overlap.
 */
package uk.co.calterio.monitoring;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class JdkExecutorScheduler implements Scheduler {

	private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

	@Override
	public void schedule(Runnable job, long intervalMs) {
		// The first run waits one interval.
		executor.scheduleAtFixedRate(() -> {
			// An exception escaping the task would cancel its later runs, so failures are printed
			// instead.
			try {
				job.run();
			} catch (RuntimeException e) {
				System.err.println(e);
			}
		}, intervalMs, intervalMs, TimeUnit.MILLISECONDS);
	}

	@Override
	public void shutdown() {
		executor.shutdown();
	}

}
