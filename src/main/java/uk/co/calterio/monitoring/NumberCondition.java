/*
 * Base for conditions restricted to numeric values; it adds no behaviour.
 */
package uk.co.calterio.monitoring;

public abstract class NumberCondition<T extends Number> implements Condition<T> {
}
