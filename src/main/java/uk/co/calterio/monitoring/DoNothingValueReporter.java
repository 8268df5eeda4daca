/*
 * Value reporter whose report ignores the value and does nothing.
 */
package uk.co.calterio.monitoring;

public class DoNothingValueReporter<T> implements ValueReporter<T> {

	@Override
	public void report(T value) {
	}

}
