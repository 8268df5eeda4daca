package uk.co.calterio.monitoring;

/**
 * Alert listener notifies user that an alert needs attention.
 * Implementation may chose how to alert the user.
 */
public interface AlertListener {

	<T> void alert(AlertEvent<T> event);

}
