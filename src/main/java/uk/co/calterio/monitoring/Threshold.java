/*
 * Decides, from each condition result in turn, whether an alert fires.
 */
package uk.co.calterio.monitoring;

public interface Threshold {

	boolean thresholdBroken(boolean conditionMet);

}
