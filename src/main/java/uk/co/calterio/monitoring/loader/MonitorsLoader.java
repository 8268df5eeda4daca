package uk.co.calterio.monitoring.loader;

import uk.co.calterio.monitoring.Monitors;

/**
 * Loaders read monitors from a source.
 */
public interface MonitorsLoader {

    /**
     * Read monitors from a given source.
     * @param monitors the target for the loaded monitors
     */
    void load(Monitors monitors);
}
