/*
 * Holds an alert as text only: the value, condition and threshold are formatted once, when the
 * event is built, and that string is what toString returns.
 */
package uk.co.calterio.monitoring;

public class AlertEvent<T> {

	private final String description;

	public AlertEvent(T value, Condition<T> condition, Threshold threshold) {
		description = String.format("Alert: %s, %s, %s", value, condition, threshold);
	}

	@Override
	public String toString() {
		return description;
	}

}
