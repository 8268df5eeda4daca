package uk.co.calterio.monitoring;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/**
 * Checks threshold timing, the strict greater-than comparison, and that a scheduled job keeps
 * running after it throws.
 */
public class AlertRulesTest {

	@Test
	public void thresholdsBreakOnChangeOrOnTheNthMetInARow() {
		Threshold threshold = new ThresholdBreaksImmediately();
		// ThresholdBreaksImmediately reports a break only when the condition changes, in either
		// direction, and not on a first false.
		assertFalse(threshold.thresholdBroken(false));
		assertTrue(threshold.thresholdBroken(true));
		assertFalse(threshold.thresholdBroken(true));
		assertTrue(threshold.thresholdBroken(false));
		threshold = new ThresholdBreaksOnInvocations(2);
		// With a count of 2, a false resets the run; the second true in a row breaks, and a third
		// true does not break again.
		assertFalse(threshold.thresholdBroken(true));
		assertFalse(threshold.thresholdBroken(false));
		assertFalse(threshold.thresholdBroken(true));
		assertTrue(threshold.thresholdBroken(true));
		assertFalse(threshold.thresholdBroken(true));
	}

	@Test
	public void conditionHoldsOnlyAboveItsNumber() {
		Condition<Long> condition = new GreaterThanCondition<>(new BigDecimal(5));
		assertFalse(condition.conditionMet(5L));
		assertTrue(condition.conditionMet(6L));
	}

	@Test(timeout = 5000)
	public void scheduledJobRunsAgainAfterItThrows() throws Exception {
		// The latch needs two runs, so the test ends only if the job is run again after its first
		// exception; otherwise the 5 second timeout fails it.
		CountDownLatch runs = new CountDownLatch(2);
		Scheduler scheduler = new JdkExecutorScheduler();
		scheduler.schedule(() -> {
			runs.countDown();
			throw new RuntimeException();
		}, 1);
		runs.await();
		scheduler.shutdown();
	}

}
