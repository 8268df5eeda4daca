/*
 * Counts consecutive met results, resetting on any unmet one, and breaks when the count equals the
 * configured number.
 */
package uk.co.calterio.monitoring;

public class ThresholdBreaksOnInvocations implements Threshold {

	private final int invocations;
	private int conditionMetCount;

	public ThresholdBreaksOnInvocations(int invocations) {
		this.invocations = invocations;
		conditionMetCount = 0;
	}

	@Override
	public boolean thresholdBroken(boolean conditionMet) {
		if (conditionMet) {
			conditionMetCount++;
		} else {
			conditionMetCount = 0;
		}
		// With invocations 3, the third consecutive met call breaks; the fourth does not.
		return conditionMetCount == invocations;
	}

	@Override
    public String toString() {
        return String.format("After %d invocations", invocations);
    }

}
