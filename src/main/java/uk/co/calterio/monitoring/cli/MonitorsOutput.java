/*
 * Takes a Monitors collection and presents it as a listing.
 */
package uk.co.calterio.monitoring.cli;

import uk.co.calterio.monitoring.Monitors;

public interface MonitorsOutput {

    void list(Monitors monitors);
}
