package uk.co.calterio.monitoring;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class JdkExecutorScheduler implements Scheduler {

	private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

	@Override
	public void schedule(Runnable job, long intervalMs) {
		// The first run waits one interval; an exception thrown by the job stops its later runs.
		executor.scheduleAtFixedRate(job, intervalMs, intervalMs, TimeUnit.MILLISECONDS);
	}

	@Override
	public void shutdown() {
		executor.shutdown();
	}

}
