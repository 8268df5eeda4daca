/*
 * Tests a single monitored value; Alert passes the result on to a threshold.
 */
package uk.co.calterio.monitoring;

public interface Condition<T> {

	boolean conditionMet(T value);

}
