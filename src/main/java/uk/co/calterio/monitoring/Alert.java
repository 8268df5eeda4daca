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
		boolean conditionMet = condition.conditionMet(value);
		// The listener is called only when the threshold reports a break, so the threshold alone
		// controls repeat alerts.
		if (threshold.thresholdBroken(conditionMet)) {
			AlertEvent<T> event = new AlertEvent<>(value, condition, threshold);
			alertListener.alert(event);
		}
	}

	@Override
	public String toString() {
		return condition + ", " + threshold;
	}

}
