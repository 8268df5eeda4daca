/*
 * Accepts a value to report; implementations choose what reporting means.
 */
package uk.co.calterio.monitoring;

public interface ValueReporter<T> {

	void report(T value);

}
