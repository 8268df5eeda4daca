/*
 * Numeric condition that holds only when a value is strictly above a fixed limit; both sides are
 * compared as doubles, so the BigDecimal's extra precision is lost.
 */
package uk.co.calterio.monitoring;

import java.math.BigDecimal;

public class GreaterThanCondition<T extends Number> extends NumberCondition<T> {

	private final BigDecimal limit;

	public GreaterThanCondition(BigDecimal limit) {
		this.limit = limit;
	}

	@Override
	public boolean conditionMet(T value) {
		// With a limit of 5, the value 5 gives false and 6 gives true.
		return value.doubleValue() > limit.doubleValue();
	}

	@Override
	public String toString() {
		return "Greater than " + limit;
	}

}
