/*
 * Feeds each checked value through the condition and then the threshold, and sends the listener an
 * event when the threshold reports a break.
 */
package uk.co.calterio.monitoring;

public class Alert<T> {

	private final Condition<T> condition;
	private final Threshold threshold;
	private final AlertListener alertListener;

	public Alert(Condition<T> condition, Threshold threshold, AlertListener alertListener) {
		this.condition = condition;
		this.threshold = threshold;
		this.alertListener = alertListener;
	}

	public void alertIfConditionBroken(T value) {
		// The threshold sees every result, false included, so thresholds that keep state can
		// reset.
		if (threshold.thresholdBroken(condition.conditionMet(value))) {
			alertListener.alert(new AlertEvent<>(value, condition, threshold));
		}
	}

	@Override
	public String toString() {
		return condition + ", " + threshold;
	}

}
