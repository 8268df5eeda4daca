/*
 * Reports a break each time the condition result changes, starting from not met.
 */
package uk.co.calterio.monitoring;

import java.util.concurrent.atomic.AtomicBoolean;

public class ThresholdBreaksImmediately implements Threshold {

	private AtomicBoolean thresholdTriggered = new AtomicBoolean(false);

	@Override
	public boolean thresholdBroken(boolean conditionMet) {
		// The swap fails, returning false, when the stored result already equals conditionMet.
		return thresholdTriggered.compareAndSet(!conditionMet, conditionMet);
	}

	@Override
    public String toString() {
        return "Immediately";
    }

}
